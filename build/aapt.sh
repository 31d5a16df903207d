#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, res/ for aapt),
# then runs aapt once over the app's and the libraries' resources: R classes for the app and each
# library package, and target/app.ap_, the resource package that Robolectric reads.
set -euo pipefail
pkg=$1
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar-x $t/generated-sources/r
mkdir -p $t/aar-x $t/classes $t/generated-sources/r
res=() extra=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aar-x/$name
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" -d $t/classes -x 'META-INF/*' 2>/dev/null || true; }
  # Kotlin finds a library's top-level functions (activityViewModels ...) through its .kotlin_module
  [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d $t/classes 2>/dev/null || true; }
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $t/classes -x 'META-INF/*' 2>/dev/null || true; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 knows <item type="id"> but not the newer <id> tag
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"[^>]*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && extra+=("$p")
done
extras=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r --extra-packages "$extras" -F $t/app.ap_

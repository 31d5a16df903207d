/*
 * Builds ffmpeg command lines and runs them, either to export an edited video or to turn still
 * images into short clips, chosen by taskType. For type 0 it fills an FfmpegHelper: it copies the
 * helper's items into commandList, then appends command groups to imageList in a fixed order
 * (trim, dummy audio, transform, concat, final encode). Each step rewrites a clip's path so that
 * the next group reads the previous group's output. Every submitted command's expected duration is
 * taken from tempList in submission order and stored by session id in durationById. Groups run one
 * at a time, with the calling thread spinning on a per-group counter until that group finishes or
 * stopped is set. For any other type, it builds one command per image item and starts them all
 * without waiting.
 */
package app.videoedit

import android.text.TextUtils
import android.util.Log
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoViewModel
import app.callbacks.AdSettings
import app.callbacks.CallbackDispatcher
import app.concurrent.CounterHolder
import app.json.toJson
import app.media.AppConstants
import app.media.FileUtils
import kinds.MediaType
import model.ClipItem
import video.process.CompressCommandCallback
import video.process.FfmpegHelper
import video.process.ImagesToVideosCallback
import video.process.ImagesToVideosHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Callable

/**
 * All work runs synchronously inside call on whatever thread invokes it. taskType 0 selects the
 * export path, and any other value selects image conversion.
 */
class VideoEditTask(val viewModel: EditVideoViewModel, private val taskType: Int) : Callable<Any?> {

    /**
     * Returns Unit from every branch that finishes. The folder-creation exception below is not
     * caught here, so it reaches whoever runs this Callable.
     */
    override fun call(): Any? {
        when(taskType){
            0 -> {
                // The helper is stored on the view model before any command starts, and every
                // field used below (imageList, tempFiles, tempList, inputPath, outputFile,
                // outputDir, isRunning, completedCount) belongs to this helper.
                FfmpegHelper(viewModel.videoList, viewModel.resolution, viewModel.frameRate, viewModel.speed, viewModel).apply {
                    viewModel.ffmpegHelper = this
                    // The throw happens before listener.onStart, so the listener gets no start
                    // event when the output folder can't be made.
                    if (!AppConstants.createFolder(AppConstants.outputDir)) {
                        throw Exception("Can't create edit folder")
                    }
                    listener.onStart()
                    // Gson.fromJson builds new ClipItem objects. The path rewrites below change
                    // these copies in commandList, not the objects in items.
                    val clipList: ArrayList<ClipItem> = Gson().fromJson(
                        this.items.toJson(), object : TypeToken<ArrayList<ClipItem>>() {}.type
                    )
                    commandList = clipList
                    // Trim commands
                    val trimCommandList = ArrayList<String>()
                    // Video transform commands
                    val transformCommandList = ArrayList<String>()
                    // The count is read once, which is fine because no loop below adds or removes
                    // clips.
                    val size = commandList.size
                    // files and resList point at the helper's own lists, so adds here fill
                    // tempFiles and tempList. resList must receive one entry per command, in the
                    // order the commands are later submitted, because that order is how the
                    // entries are read back.
                    val files = tempFiles
                    val resList = tempList

                    // Go through every video clip
                    for (i in 0 until size) {
                        val trimClip = commandList[i]
                        // A clip that covers its whole duration is skipped. The duration is
                        // rounded down to a whole 100 ms, so with a duration of 12345 an endMs of
                        // 12300 skips the clip, but an endMs of 12345 still gets trimmed.
                        if (trimClip.startMs == 0L && trimClip.endMs == trimClip.duration / 100L * 100L) {
                            continue
                        }
                        // The clip index is part of the temp name, alongside the unique part, for
                        // each trimmed clip.
                        val tempFile = AppConstants.tempDir + File.separator + FileUtils.getUniqueName() + "-trim-" + i + ".mp4"
                        val inputPath = trimClip.path
                        val startMs = trimClip.startMs
                        val endMs = trimClip.endMs

                        // Cut at key frames: -ss -to -c copy
                        val command = "-ss " + FileUtils.formatTime(startMs) + " -to " + FileUtils.formatTime(endMs) +
                                " -i \"" + inputPath + "\" -preset ultrafast -c copy \"" + tempFile + "\""
                        Log.i("FfmpegUtil", "Trim video: $command")
                        trimCommandList.add(command)
                        // The expected length of this command's output, in ms, is the kept range,
                        // for example 9000 − 2000 = 7000.
                        resList.add(trimClip.endMs - trimClip.startMs)
                        files.add(tempFile)
                        // Update the stored path: this step's output is the next input
                        trimClip.path = tempFile
                    }

                    // A group is added only when it has commands, so imageList never holds an
                    // empty trim group.
                    if (trimCommandList.isNotEmpty()) {
                        imageList.add(trimCommandList)
                    }
                    // Check for audio: if any clip has audio, silent clips get audio added
                    val anyAudio = commandList.any { obj: ClipItem -> obj.hasAudio }
                    // isRunning is reused to record whether the output will carry audio, and it is
                    // read back later as withAudio. Once this step finishes, every clip has an
                    // audio track.
                    this.isRunning = anyAudio
                    if (anyAudio) {
                        val audioCommandList = ArrayList<String>()
                        val audioClipCount = commandList.size
                        for (i in 0 until audioClipCount) {
                            val audioClip = commandList[i]
                            // Clips that already have audio keep their path and get no command in
                            // this group.
                            if (!audioClip.hasAudio) {
                                val audioTempFile = AppConstants.tempDir + File.separator + FileUtils.getUniqueName() + "-audio-" + i + ".mp4"
                                // Build the command
                                val inputPath = audioClip.path
                                val dummyAudioPath = this.dummyAudioPath

                                // Pad a clip without audio with an empty audio file (apad)
                                val command = "-i \"$inputPath\" -i \"$dummyAudioPath\" -af apad -shortest -preset ultrafast \"" +
                                        audioTempFile + "\""
                                Log.i("FfmpegUtil", "Add dummy audio: $command")
                                audioCommandList.add(command)
                                // The padded output keeps the clip's kept range, so its expected
                                // duration is the same endMs − startMs.
                                resList.add(audioClip.endMs - audioClip.startMs)
                                files.add(audioTempFile)
                                // Update the stored path: this step's output is the next input
                                audioClip.path = audioTempFile
                            }
                        }

                        if (audioCommandList.isNotEmpty()) {
                            imageList.add(audioCommandList)
                        }
                    }
                    val transformClipCount = commandList.size

                    // Build a transform command for every clip
                    for (i in 0 until transformClipCount) {
                        val transformClip = commandList[i]
                        // Transform outputs are .ts files. They become the paths that the concat
                        // list or the final command reads.
                        val transformTempFile = AppConstants.tempDir + File.separator + FileUtils.getUniqueName() + "-transform-" + i + ".ts"
                        var width = 0
                        var height = 0
                        // A clip whose size differs from the first clip's is scaled to the first clip's size
                        if (i > 0 && (transformClip.width != commandList.first().width || transformClip.height != commandList.first().height)) {
                            width = commandList.first().width
                            height = commandList.first().height
                        }
                        // Only a lone clip can reach this break. With no scaling, no rotation and
                        // a volume of 100, no transform group is made and the clip's current path
                        // goes straight to the final command.
                        if (commandList.size == 1 && width == 0 && height == 0 && transformClip.rotation == 0 && transformClip.volume == 100) {
                            break
                        }

                        val transformInput = transformClip.path
                        val rotation = transformClip.rotation
                        // The volume is stored as a percentage and turned into a factor here: 100
                        // gives 1.0 and 50 gives 0.5.
                        val volume = transformClip.volume / 100f
                        // Odd sizes are rounded up by one, so 721 becomes 722, while 0 stays 0 and
                        // still means no scaling.
                        val evenWidth = if (width % 2 == 0) width else width + 1
                        val evenHeight = if (height % 2 == 0) height else height + 1
                        // Build the base transcode command
                        val baseCommand = "-i \"$transformInput\" -acodec aac -preset ultrafast"
                        val transformBuilder = StringBuilder()

                        // Apply the rotation
                        if (rotation > 0 && rotation % 90 == 0) {
                            var rotateFilter = ""
                            when (rotation) {
                                // Clockwise 90
                                90 -> rotateFilter = "transpose=1"
                                // Rotate 180 degrees
                                180 -> rotateFilter = "transpose=2,transpose=2"
                                // Clockwise 270, that is counterclockwise 90
                                270 -> rotateFilter = "transpose=2"
                            }
                            // Append the rotation filter
                            transformBuilder.append(baseCommand).append(" -vf ")
                                .append(rotateFilter)
                            // Append the scale filter: force_original_aspect_ratio=decrease keeps the original aspect ratio
                            if (width > 0 && height > 0) {
                                // The comma chains scaling after the transpose in one -vf filter.
                                // The decrease mode fits the frame inside the target box, and the
                                // pad at -1:-1 centres it on black. For a 1280x720 target, a
                                // 720x1280 frame scales to 405x720 and is padded to 1280x720.
                                transformBuilder.append(
                                    ",scale=$evenWidth:$evenHeight:force_original_aspect_ratio=decrease,pad=$evenWidth:$evenHeight:-1:-1:color=black"
                                )
                            }
                        } else {
                            transformBuilder.append(baseCommand)
                            // Append the scale filter
                            if (width > 0 && height > 0) {
                                // This is the same scale-and-pad chain as above, but since there
                                // is no rotation filter it starts its own -vf.
                                transformBuilder.append(" -vf scale=$evenWidth:$evenHeight:force_original_aspect_ratio=decrease,pad=$evenWidth:$evenHeight:-1:-1:color=black")
                            }
                        }
                        // Set the clip's volume
                        if (volume != 1.0f) {
                            // Locale.US makes sure the decimal mark is a dot, so a volume of 0.5
                            // is written as "0.50" whatever the device's locale.
                            transformBuilder.append(" -filter:a volume=")
                                .append(String.format(Locale.US, "%.2f", volume))
                        }
                        // Append the output file path
                        transformBuilder.append(" \"").append(transformTempFile).append("\"")
                        val transformCommand = transformBuilder.toString()
                        Log.i("FfmpegUtil", "Transform input video: $transformCommand")
                        transformCommandList.add(transformCommand)
                        // The expected duration matches the clip's kept range, the same value the
                        // earlier groups used.
                        resList.add(transformClip.endMs - transformClip.startMs)
                        files.add(transformTempFile)

                        // Update the stored path: this step's output is the next input
                        transformClip.path = transformTempFile
                    }

                    if (transformCommandList.isNotEmpty()) {
                        imageList.add(transformCommandList)
                    }
                    // More than one clip: the videos are joined into one
                    if (commandList.size > 1) {
                        // The helper's inputPath and outputFile fields are reused to hold the
                        // joined mp4 and the list text file. Both are added to files, so the temp
                        // cleanup deletes them.
                        inputPath = (AppConstants.tempDir + File.separator
                                + FileUtils.getUniqueName() + "-concat.mp4")
                        files.add(this.inputPath)
                        outputFile = (AppConstants.tempDir + File.separator
                                + FileUtils.getUniqueName() + "-listPath.txt")
                        files.add(this.outputFile)

                        val concatPaths = ArrayList<String>()
                        var concatDuration = 0L
                        for (clip in commandList) {
                            val clipPath= clip.path
                            // ffmpeg's concat joins the files that a text file lists, one path a line
                            // list.txt looks like this:
                            //        file '/path/to/file1'
                            //        file '/path/to/file2'
                            //        file '/path/to/file3'
                            concatPaths.add(clipPath)
                            // The joined length is the sum of the kept ranges. Clips of 2000, 3000
                            // and 1500 ms give 6500.
                            concatDuration += (clip.endMs - clip.startMs)
                        }

                        // The list file is written now, before the concat command is queued,
                        // because ffmpeg reads it only when that command runs.
                        writeListFile(this.outputFile, concatPaths)
                        // -f concat selects the concat demuxer
                        val concatCommand = ("-f concat -safe 0 -i \"" + this.outputFile + "\" -preset ultrafast" + " -c copy \"" + this.inputPath + "\"")
                        Log.i("FfmpegUtil", "Concat video: $concatCommand")
                        // The concat command is a group of its own, so it starts only after every
                        // transform has finished.
                        imageList.add(arrayListOf(concatCommand))
                        resList.add(concatDuration)
                    }

                    // The outputDir field now holds the final file path inside the output folder,
                    // not a folder.
                    this.outputDir = AppConstants.outputDir + File.separator + "Edited_" + FileUtils.getUniqueName() + ".mp4"
                    val firstClip = this.commandList.first()
                    val firstWidth = firstClip.width
                    val firstHeight = firstClip.height
                    // targetWidth sets the shorter side, and the longer side keeps the first
                    // clip's ratio. For a 1080x1920 first clip and a targetWidth of 720, the
                    // output is 720x1280. For 1920x1080 it is 1280x720.
                    val targetSize = this.targetWidth
                    val outputWidth: Int
                    val outputHeight: Int

                    // Output width and height from targetSize, in the first clip's aspect ratio
                    if (firstWidth < firstHeight) {
                        outputWidth = targetSize
                        outputHeight = (firstClip.height / firstClip.width.toFloat() * targetSize).toInt()
                    } else if (firstClip.width > firstClip.height) {
                        outputWidth = (firstClip.width / firstClip.height.toFloat() * targetSize).toInt()
                        outputHeight = targetSize
                    } else {
                        outputWidth = targetSize
                        outputHeight = targetSize
                    }

                    // The joined video is the input
                    val finalInput =
                        if (this.commandList.size > 1) this.inputPath else firstClip.path

                    val finalOutput = this.outputDir
                    // This is true when any clip had audio, and in that case the dummy-audio step
                    // has given every clip an audio track.
                    val withAudio = this.isRunning
                    // Width and height made even
                    val evenOutputWidth = if (outputWidth % 2 == 0) outputWidth else outputWidth + 1
                    val evenOutputHeight = if (outputHeight % 2 == 0) outputHeight else outputHeight + 1
                    // The video timestamps are multiplied by 1/scale while the audio tempo uses
                    // scale. With a scale of 2, this gives setpts=0.50*PTS and atempo=2.00, which
                    // doubles the speed.
                    val ptsFactor = 1f / this.scale
                    val outputOptions = StringBuilder()
                    val ptsFactorText = String.format(Locale.US, "%.2f", *arrayOf<Any>(ptsFactor))
                    val tempoText = String.format(Locale.US, "%.2f", this.scale)
                    // Set the video's resolution
                    if (evenOutputWidth > 0 && evenOutputHeight > 0) {
                        outputOptions.append(" -s ").append(evenOutputWidth).append("x")
                            .append(evenOutputHeight)
                    }
                    // A positive targetHeight value is passed as the output frame rate through -r.
                    if (this.targetHeight > 0) {
                        outputOptions.append(" -r ").append(this.targetHeight)
                    }

                    // Speed filters are added only for a positive scale other than 1. Otherwise no
                    // -filter_complex or -map is written and ffmpeg picks the streams itself.
                    if (withAudio && this.scale > 0.0f && this.scale != 1.0f) {
                        // Both an audio and a video track
                        outputOptions.append(" -filter_complex [0:v]setpts=")
                            .append(ptsFactorText).append("*PTS[v];[0:a]atempo=")
                            .append(tempoText).append("[a] -map [v] -map [a]")
                    } else if (!withAudio && this.scale > 0.0f && this.scale != 1.0f) {
                        // Video only
                        outputOptions.append(" -filter_complex [0:v]setpts=")
                            .append(ptsFactorText).append("*PTS[v] -map [v]")
                    }

                    // Unlike the trim and concat steps, which use -c copy, the final step always
                    // re-encodes with libx264 and aac.
                    val finalCommandBuilder = StringBuilder("-i \"")
                        .append(finalInput)
                        .append("\" -vcodec libx264 -acodec aac -preset ultrafast")
                        .append(outputOptions)
                        .append(" \"")
                        .append(finalOutput)
                        .append("\"")

                    // Transcode the joined video
                    val finalCommand = finalCommandBuilder.toString()
                    Log.i("FfmpegUtil", "Transform output video: $finalCommand")
                    // The final command is the last single-command group, so it runs only after
                    // the concat or transform group has finished.
                    imageList.add(arrayListOf(finalCommand))

                    // The last expected duration is divided by the speed. For example, a concat
                    // total of 6500 at a scale of 2 gives 3250. If no earlier command exists, the
                    // first clip's range is used instead.
                    if (resList.isEmpty()) {
                        resList.add(((firstClip.endMs - firstClip.startMs) / this.scale).toLong())
                    } else {
                        resList.add((resList.last().toFloat() / this.scale).toLong())
                    }
                    Log.i(this.tag, "width: $outputWidth")
                    Log.i(this.tag, "height: $outputHeight")

                    // Run the command groups in turn; a group starts when the one before has finished
                    FFmpegKitConfig.globalStatisticsCallback = CallbackDispatcher(this, 7)
                    var group = 0
                    val groupCount = imageList.size
                    while (group < groupCount) {
                        // Each group gets a new counter, which is shared by all of that group's
                        // callbacks. The wait loop below spins without sleeping, keeping this
                        // thread busy until the count reaches the group's size or stopped is set.
                        val groupCounter = CounterHolder()
                        // The group's size is read before its commands are submitted. The wait
                        // loop reads it again from imageList.
                        val groupSize = imageList[group].size
                        for (l in 0 until groupSize) {
                            val ffmpegSession = AdSettings.executeAsync(
                                imageList[group][l], CompressCommandCallback(
                                    this, groupCounter, group
                                )
                            )
                            // completedCount rises once per submitted command, so it walks resList
                            // in the same order the groups filled it. For example, with two
                            // trimmed clips that both have audio, the entries are trim 0, trim 1,
                            // transform 0, transform 1, concat and final.
                            durationById.put(ffmpegSession.id, resList[this.completedCount])
                            this.completedCount++
                        }
                        // Wait until every command of the current group has finished
                        while (groupCounter.count < imageList[group].size && !stopped) {
                        }
                        // A cancel or error ends the export; its callback told the listener.
                        if (stopped) return Unit

                        // The next group is submitted only after the current one has finished
                        // without a stop.
                        group++
                    }

                    // onSuccess runs before the temp files are deleted.
                    listener.onSuccess(outputDir)
                    // The temp files, including every intermediate path recorded in files, are
                    // removed only after onSuccess has run.
                    deleteTempFiles()
                }
            }
            else -> {
                // The second branch runs ImagesToVideosHelper, which the view model can reach
                // through the assignment below.
                ImagesToVideosHelper(viewModel.videoList, viewModel).apply {
                    viewModel.imagesToVideosHelper = this
                    listener.onStart()
                    // Turn the list's images into videos
                    val imageList = this.items
                    val size = imageList.size
                    val resolutionMap = this.resolutionMap

                    // outputPaths gets one entry for each item, with "" for non-images, so its
                    // indices line up with the item indices used below.
                    for (i in 0 until size) {
                        if (imageList[i].type == MediaType.Image) {
                            outputPaths.add(AppConstants.tempDir + File.separator + FileUtils.getUniqueName() + "-image-" + i + ".mp4")
                            // A shorter side above 1080 is scaled down to 1080, in proportion
                            if (imageList[i].width < imageList[i].height && imageList[i].width > 1080) {
                                imageList[i].height = (imageList[i].height / imageList[i].width.toFloat() * 1080.0f).toInt()
                                imageList[i].width = 1080
                            } else if (imageList[i].width > imageList[i].height && imageList[i].height > 1080) {
                                imageList[i].width = (imageList[i].width / imageList[i].height.toFloat() * 1080.0f).toInt()
                                imageList[i].height = 1080
                            } else if (imageList[i].width == imageList[i].height && imageList[i].width > 1080) {
                                imageList[i].width = 1080
                                imageList[i].height = 1080
                            }
                            val imagePath = imageList[i].path
                            var width = imageList[i].width
                            var height = imageList[i].height
                            // Despite its name, inputPath is the output file just added to
                            // outputPaths for this image.
                            val inputPath = outputPaths.last()
                            // Odd sizes are rounded up by one, so 1081 becomes 1082, before they
                            // go into the scale filter.
                            if (width % 2 != 0) {
                                width++
                            }
                            if (height % 2 != 0) {
                                height++
                            }
                            // The command to run
                            val command = "-loop 1 -i \"" + imagePath +
                                    "\" -vcodec libx264 -t 3 -pix_fmt yuv420p -vf scale=" +
                                    width + ":" +
                                    height +
                                    " -preset ultrafast \"" + inputPath + "\""
                            Log.i("FfmpegUtil", "Image to video: $command")
                            // The command is kept under the item's index, so that the submit loop
                            // can find it.
                            resolutionMap.put(i, command)
                        } else {
                            outputPaths.add("")
                        }
                    }

                    // A single counter is shared by every image command, and nothing here waits on
                    // it, so call returns right after all commands are started.
                    val counter = CounterHolder()
                    FFmpegKitConfig.globalStatisticsCallback = CallbackDispatcher(this, 8)
                    val itemCount = imageList.size
                    for (index in 0 until itemCount) {
                        if (imageList[index].type == MediaType.Image) {
                            // Start making the video
                            val session = AdSettings.executeAsync(
                                resolutionMap.get(index)!!,
                                ImagesToVideosCallback(index, this, counter)
                            )
                            // The item's duration is stored under the session id for the
                            // statistics callback to read.
                            durationMap.put(session.id, imageList[index].duration)
                        }
                    }
                }
            }
        }
        // Both branches end here with Unit as the Callable's result.
        return Unit
    }

    /**
     * Writes the list file.
     * @param listPath the list file's path
     * @param list the file paths to write
     */
    private fun writeListFile(listPath: String, list: ArrayList<String>) {
        // With an empty path or an empty list, nothing is written and no error is raised.
        if (TextUtils.isEmpty(listPath) || list.isEmpty()) return

        // The output has one line per path, in the form file '<path>', which is the format the
        // concat demuxer reads.
        fun getCommand(list: ArrayList<String>): String{
            val stringBuilder = StringBuilder()
            for (str in list) {
                stringBuilder.append("file").append(" ").append("'").append(str).append("'")
                    .append("\n")
            }
            return stringBuilder.toString()
        }

        var outputStream: FileOutputStream? = null
        try {
            val file = File(listPath)
            // Creates the list file's folder if it is missing, and checks that this worked
            if (file.parentFile != null && !file.parentFile!!.exists() && !file.parentFile!!.mkdirs()) return
            // An existing file is reused, and FileOutputStream in its default mode truncates it,
            // so earlier contents are replaced.
            if (!file.exists() && !file.createNewFile()) return
            outputStream = FileOutputStream(file)
            // Kotlin's toByteArray encodes as UTF-8 by default.
            val byteArray = getCommand(list).toByteArray()
            outputStream.write(byteArray, 0, byteArray.size)
            outputStream.flush()
            file.absolutePath
        } catch (e: IOException) {
            // An IOException is printed and swallowed. The caller still queues its concat command
            // as usual.
            e.printStackTrace()
        } finally {
            try {
                // The stream is closed in every case where it was opened, and any error while
                // closing is only printed.
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}

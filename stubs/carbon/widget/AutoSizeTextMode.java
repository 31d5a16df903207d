package carbon.widget;

/** Stand-in for Carbon's (tk.zielony:carbon) auto-size text mode. */
public enum AutoSizeTextMode {
    NONE, UNIFORM
}

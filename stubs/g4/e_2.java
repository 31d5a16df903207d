package g4;

/** Stand-in for Carbon's (tk.zielony:carbon) auto-size text mode. */
public enum e_2 {
    NONE, UNIFORM
}

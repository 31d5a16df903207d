package carbon.animation;

/** Stand-in for Carbon's (tk.zielony:carbon) state animator, which a view only hands out. */
public class StateAnimator {
}

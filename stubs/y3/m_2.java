package y3;

/** Stand-in for Carbon's (tk.zielony:carbon) state animator, which a view only hands out. */
public class m_2 {
}

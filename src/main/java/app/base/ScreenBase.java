package app.base;

/**
 * Abstract. A concrete subclass must implement every member of these three interfaces.
 */
public abstract class ScreenBase implements l.a.a.a.a, l.a.a.b.c.a.a_2, l.a.b.a {
}

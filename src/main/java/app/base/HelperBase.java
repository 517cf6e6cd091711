package app.base;

/**
 * Also an AppInitializer, so subclasses must provide initialize(App) alongside the other
 * interfaces.
 */
public abstract class HelperBase implements AppInitializer, l.a.a.b.c.b.c, l.a.b.a {
}

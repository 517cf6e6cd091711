/*
 * Application entry class. It inherits all its behaviour from BaseCvApplication unchanged.
 */
package com.cylazo.app;

import app.base.BaseCvApplication;

public final class App extends BaseCvApplication {

}

/*
 * Base type for registry managers; BaseApplication.registerManager calls onRegister before storing
 * one.
 */
package app.manager;

import app.core.BaseApplication;

public abstract class BaseManager {

    public abstract void onRegister(BaseApplication application);
}

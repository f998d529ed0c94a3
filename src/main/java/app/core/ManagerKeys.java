/*
 * String keys under which BaseApplication registers and looks up each manager; each must stay
 * distinct.
 */
package app.core;

public class ManagerKeys {
    public static final String GLIDE_MANAGER_KEY = "glide_manager_key";
    public static final String OTTO_MANAGER_KEY = "otto_manager_key";
    public static final String SYSTEM_MANAGER_KEY = "system_manager_key";
    public static final String TASKS_MANAGER_KEY = "TASKS_manager_key";
}

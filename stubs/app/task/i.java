/*
 * Stand-in for Firebase Remote Config's ConfigContainer (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package app.task;

import org.json.JSONObject;

public class i {
    public JSONObject b = new JSONObject();
    public JSONObject e = new JSONObject();
}

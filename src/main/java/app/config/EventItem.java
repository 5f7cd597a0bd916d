/*
 * One event as the lists show it: sport, league, teams with logos and goals, start and end date
 * and time, status flags, a notice and the event's links (JSON text). EventDetails extends it for
 * highlights, which also use priority, eventName, linkNames and category.
 */
package app.config;

import org.json.JSONArray;

public class EventItem {
    public String category;
    public String status;
    public String sportName;
    public String leagueName;
    public String eventName;
    public String eventLogo;
    public String teamAName;
    public String teamBName;
    public String teamALogo;
    public String teamBLogo;
    public String teamAGoals;
    public String teamBGoals;
    public String startDate;
    public String startTime;
    public String endDate;
    public String endTime;
    public String links;
    public String sourceType;
    public JSONArray linkNames;
    public LocalizedMessages notice;
    public int priority;
    public boolean ended;
    public boolean hot;
}

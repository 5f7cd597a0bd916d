/*
 * Receives a chosen stream's cleaned URL with its tag, text, referer, id and decode flag.
 */
package app.live.list;

public interface StreamSelectionListener {
    void onStreamSelected(String url, String tag, String text, String referer, int linkId, boolean requiresDecode);
}

/*
 * Wraps a script in an inline JavaScript tag and splices it into an HTML document at the first
 * insertion point that matches. It first records where every HTML comment starts and ends, then
 * passes those ranges to the AdFragment helpers. The helpers are tried in a fixed order of before
 * and after patterns, primary through tertiary and then a fallback. The first helper that reports
 * success has written the combined markup into the shared builder. If none matches, the tag is
 * simply prepended.
 */
package app.html;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.tc_2;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.regex.Pattern;

public abstract class ScriptInjector {
    public static final tc_2 cache = new tc_2(4);

    public static String injectScript(String script, String html) {
        Pattern pattern = AdFragment.primaryAfterPattern;
        StringBuilder tagBuilder = new StringBuilder(script.length() + 37);
        tagBuilder.append("<script type=\"text/javascript\">");
        tagBuilder.append(script);
        tagBuilder.append("</script>");
        String scriptTag = tagBuilder.toString();
        d_2.b(html, "HTML is null or empty");
        // Collect the start and end positions of HTML comments
        ArrayList commentRanges = new ArrayList();
        int length = html.length();
        int i = 0;
        // Each recorded range holds the index of "<!--" and the index where "-->" begins, not the
        // index after it; for "a<!--x-->b" the range is {1, 6} and scanning resumes at 9.
        while (i < length) {
            int commentStart = html.indexOf("<!--", i);
            if (commentStart >= 0) {
                int commentEnd = html.indexOf("-->", commentStart);
                if (commentEnd >= 0) {
                    commentRanges.add(new int[]{commentStart, commentEnd});
                    i = commentEnd + 3;
                    continue;
                } else {
                    // An unterminated comment is treated as running to the end of the document.
                    commentRanges.add(new int[]{commentStart, length});
                }
            }
            // Reached when no further comment opens, or after an unterminated one, so the loop
            // always ends.
            i = length;
        }
        // Gives one {start, end} row per comment, or an empty array when the document has none.
        int[][] comments = (int[][]) commentRanges.toArray((Object[]) Array.newInstance(int.class, 0, 2));
        int htmlLength = html.length();
        StringBuilder result = new StringBuilder(scriptTag.length() + htmlLength + 16);
        // Try each insertion point in turn; if none matches, the script is prepended
        if (AdFragment.injectBefore(html, result, AdFragment.primaryBeforePattern, scriptTag, comments)) {
            return result.toString();
        }
        if (AdFragment.injectAfter(html, result, AdFragment.primaryAfterPattern, scriptTag, comments)) {
            return result.toString();
        }
        if (AdFragment.injectBefore(html, result, AdFragment.secondaryBeforePattern, scriptTag, comments)) {
            return result.toString();
        }
        if (AdFragment.injectAfter(html, result, AdFragment.secondaryAfterPattern, scriptTag, comments)) {
            return result.toString();
        }
        if (AdFragment.injectBefore(html, result, AdFragment.tertiaryBeforePattern, scriptTag, comments)) {
            return result.toString();
        }
        if (AdFragment.injectAfter(html, result, AdFragment.tertiaryAfterPattern, scriptTag, comments)) {
            return result.toString();
        }
        if (AdFragment.injectAfter(html, result, AdFragment.fallbackAfterPattern, scriptTag, comments)) {
            return result.toString();
        }
        // Only reached when no pattern matched, so the script runs before any of the document's
        // markup.
        return scriptTag + html;
    }
}

package app.web;

import android.util.Base64;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class UrlResolver implements ResultCallback {
    public final int mode;
    public final UrlCallback callback;
    public final String key;
    public final HashMap headers;

    public UrlResolver(UrlCallback callback, String key, HashMap headers, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.key = key;
        this.headers = headers;
    }

    @Override // ResultCallback
    public final void onResult(String result, boolean success) {
        String url;
        switch (this.mode) {
            case 0:
                String k = this.key;
                UrlCallback u = this.callback;
                if (!success) {
                    u.onUrlResolved("http://error", null);
                    return;
                }
                url = null;
                try {
                    // getString throws when the text is not a JSON object or lacks the key,
                    // leaving url null.
                    url = new JSONObject(result).getString(k);
                } catch (JSONException unused) {
                }
                if (url == null) {
                    u.onUrlResolved("https://error", null);
                    return;
                } else {
                    // URLs containing "|" are passed with null headers; others carry the stored
                    // header map.
                    u.onUrlResolved(url, url.contains("|") ? null : this.headers);
                    return;
                }
            default:
                String k2 = this.key;
                UrlCallback u2 = this.callback;
                if (!success) {
                    u2.onUrlResolved("http://error", null);
                    return;
                }
                url = null;
                try {
                    url = new JSONObject(result).getString(k2);
                } catch (JSONException ignored) {
                }
                if (url == null) {
                    // Fallback payload: reversed Base64 of "shift|text", where the text's letters are Caesar-shifted
                    try {
                        // The split limit of 2 keeps any further "|" inside the text. A payload
                        // without "|" makes parts[1] throw, which the outer catch handles.
                        String reversed = new StringBuilder(result).reverse().toString();
                        String[] parts = new String(Base64.decode(reversed, 0)).split("\\|", 2);
                        int shift = Integer.parseInt(parts[0]);
                        char[] encoded = parts[1].toCharArray();
                        StringBuilder sb = new StringBuilder();
                        for (char c : encoded) {
                            if (Character.isLetter(c)) {
                                char base = Character.isUpperCase(c) ? 'A' : 'a';
                                // Shifts each ASCII-style letter back by the shift and wraps
                                // within its case. With shift 3, 'a' gives (0 - 3 + 26) % 26 = 23,
                                // which is 'x', and 'D' gives 'A'. Digits, punctuation and spaces
                                // pass through unchanged.
                                sb.append((char) (((((c - base) - shift) + 26) % 26) + base));
                            } else {
                                sb.append(c);
                            }
                        }
                        String decoded = sb.toString();
                        try {
                            url = new JSONObject(decoded).getString(k2);
                        } catch (JSONException ignored) {
                        }
                        if (url == null) {
                            url = "https://error";
                        }
                    } catch (Exception e) {
                        url = "https://" + e.getMessage();
                    }
                }
                u2.onUrlResolved(url, url.contains("|") ? null : this.headers);
                return;
        }
    }
}

/*
 * Handles clicks for a UrlFragment in one of three ways, chosen by kind. Kind 0 opens the
 * fragment's url through a VIEW intent, kind 1 calls close on the fragment, and any other kind
 * calls close only once the fragment's countdown has reached zero or below.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class ActionClickListener implements View.OnClickListener {
    public final UrlFragment owner;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                UrlFragment urlFragment = this.owner;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(urlFragment.url));
                    urlFragment.requireActivity().startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(urlFragment.requireActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                this.owner.close();
                return;
            default:
                UrlFragment urlFragment2 = this.owner;
                if (urlFragment2.countdown <= 0) {
                    urlFragment2.close();
                    return;
                }
                return;
        }
    }

    public final int kind;

    public ActionClickListener(UrlFragment urlFragment, int kind) {
        this.kind = kind;
        this.owner = urlFragment;
    }
}

/*
 * Handles a row tap for one of two adapters, picked by kind. For kind 0 the owner must be a
 * ContentAdapter built with a TaggedDispatcher whose target is an EventDialog. The dialog's links,
 * title, message, notice and edit flag go to EventDialog.openLink with the row position, and
 * then the dialog closes. For any other kind the owner must be a ChoiceAdapter: the clicked value
 * is applied to its ChoiceView host and the popup is dismissed.
 */
package app.live.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import k4.g_2;
import k4.n_2;

import com.rallevan.live.dialog.EventDialog;

import transport.cct.TaggedDispatcher;

public final class ItemClickListener implements View.OnClickListener {
    // 0: link option row of a ContentAdapter, otherwise an entry of a ChoiceAdapter
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Object target = ((TaggedDispatcher) ((ContentAdapter) this.owner).source).payload;
                EventDialog eventDialog = (EventDialog) target;
                String url = eventDialog.links;
                String title = eventDialog.title;
                String message = eventDialog.message;
                String notice = eventDialog.notice;
                boolean isEdit = eventDialog.isEdit;
                int index = this.position;
                EventDialog.openLink(eventDialog.getActivity(), url, title, message, notice, index, isEdit);
                ((EventDialog) target).dismiss();
                return;
            default:
                g_2 adapter = (g_2) this.owner;
                int clicked = this.position;
                n_2 picker = adapter.host;
                int selected = adapter.selectedIndex;
                // Tapping the entry that is already selected skips ChoiceView.select, but the
                // popup is still dismissed below.
                if (clicked != selected) {
                    n_2.select(picker, adapter.values[clicked]);
                }
                picker.k.dismiss();
                return;
        }
    }
}

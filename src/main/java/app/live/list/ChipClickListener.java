/*
 * Handles a tap on a stream chip. It moves the checked state to this chip, records it as the
 * adapter's selection, and passes the stream's cleaned URL and details to the adapter's listener.
 */
package app.live.list;

import android.view.View;

import app.config.LinksModel;

public final class ChipClickListener implements View.OnClickListener {
    public final LinkChipAdapter adapter;
    public final ChipViewHolder holder;
    public final int position;
    public final LinksModel stream;

    public ChipClickListener(LinkChipAdapter adapter, ChipViewHolder holder, int position, LinksModel stream) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.stream = stream;
    }
    @Override
    public final void onClick(View view) {
        LinkChipAdapter adapter = this.adapter;
        ChipViewHolder selectedHolder = adapter.selectedHolder;
        if (selectedHolder != null) {
            // The previous chip is unchecked first; if it is this same chip, the next step checks
            // it again.
            selectedHolder.chip.setChecked(false);
        }

        ChipViewHolder holder = this.holder;
        holder.chip.setChecked(true);
        adapter.selectedPosition = position;
        adapter.selectedHolder = holder;
        LinksModel stream = this.stream;

        // Backslashes, ']' and double quotes are removed anywhere in the URL, so \"s1\"] becomes
        // s1. A null url throws here, before the listener is called.
        String cleanedUrl = stream.url.replaceAll("\\\\", "").replaceAll("]", "").replaceAll("\"", "");
        adapter.listener.onStreamSelected(cleanedUrl,
                stream.licenseUrl, stream.secondaryLicenseUrl, stream.headers, stream.drmType, stream.drmForced);
    }
}

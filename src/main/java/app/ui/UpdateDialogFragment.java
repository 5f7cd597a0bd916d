/*
 * Shows an app-update prompt as a full-screen, dimmed dialog fed by the activity-scoped
 * viewmodels.UpdateState that onCreate reads into fields. onCreateView resolves every required
 * child view and bundles them into a core.UpdateBinding. onViewCreated then fills that binding
 * with the title and an optional decoded change log, and attaches click listeners tagged per
 * button. startDownload queues an UpdateTask on the updater model's queue, and installApk hands
 * the saved APK path to the system installer. showToast works from any thread by routing
 * off-main-thread messages through mainHandler, whose pending posts onDestroyView clears before
 * the binding is dropped.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.nio.charset.StandardCharsets;

import com.rallevan.live.R;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import app.core.DispatchHolder;
import app.dispatch.TaskRunner;
import app.download.UpdateViewModel;
import app.update.ApkUpdater;
import app.web.ProgressReporter;
import tasks.UpdateTask;

public class UpdateDialogFragment extends DialogFragment {

    /**
     * Bound to the main looper so showToast can get back onto the UI thread from worker callbacks;
     * onDestroyView empties its queue.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Non-null only between onCreateView and onDestroyView; listeners and posted tasks that read
     * it depend on that window.
     */
    public core.UpdateBinding binding;
    /**
     * Never assigned in this class, so it must be set before startDownload runs; installApk treats
     * null as an unavailable APK.
     */
    public ApkUpdater updater;
    public String updateUrl;
    public String downloadUrl;
    public String changeLog;
    public int skipVersion;
    public DismissCallback release;
    /**
     * 1 hides the later and close buttons and 0 shows them; onCreate resets it to 1 and lowers it
     * to 0 only when skipVersion is found in the skipped list.
     */
    public int remindState = 1;

    public boolean dismissable;
    public boolean downloading;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        // Runs before the view exists; the Dialog, if already created, is made non-cancelable so
        // the back key cannot cancel it.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        // The state object is scoped to the activity, so these values are whatever the activity
        // stored before showing the dialog; they are copied into fields once here.
        viewmodel.UpdateState state = new ViewModelProvider(requireActivity())
                .get(viewmodel.UpdateState.class);
        this.updateUrl = state.websiteUrl;
        this.downloadUrl = state.downloadUrl;
        this.changeLog = state.changeLog;
        this.skipVersion = state.versionCode;
        this.release = state.callback;
        // skippedVersions is a comma-separated list of version codes; an empty or null list leaves
        // remindState at 1.
        String skipList = state.skippedVersions;
        this.remindState = 1;
        if (!TextUtils.isEmpty(skipList)) {
            String[] parts = skipList.split(",");
            for (String p : parts) {
                try {
                    // Each entry is trimmed before parsing, and unparsable entries are skipped
                    // rather than ending the scan. Example: "12, x,15" with versionCode 15 skips
                    // "x", matches "15" and sets remindState to 0; with versionCode 13 nothing
                    // matches and it stays 1.
                    int code = Integer.parseInt(p.trim());
                    if (code == skipVersion) {
                        this.remindState = 0;
                        break;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the returned root is attached by the fragment machinery.
        View root = inflater.inflate(R.layout.fragment_update, container, false);
        // id always holds the id being looked up, so when a lookup fails control falls through to
        // the throw with id naming exactly the missing view.
        int id = R.id.changeLogLay;
        // Some views (changeLogLay, hero_card, message_txt_update, update_ly, update_scroll) are
        // only checked for presence and are not kept in the binding, but the layout must still
        // contain them.
        if (((MaterialCardView) ViewBindings.findChildViewById(root, id)) != null) {
            id = R.id.changelog_txt;
            TextView changeLogTxt = (TextView) ViewBindings.findChildViewById(root, id);
            if (changeLogTxt != null) {
                id = R.id.close_btn;
                ImageButton close = (ImageButton) ViewBindings.findChildViewById(root, id);
                if (close != null) {
                    id = R.id.download_progress;
                    LinearProgressIndicator progress = (LinearProgressIndicator) ViewBindings.findChildViewById(root, id);
                    if (progress != null) {
                        id = R.id.hero_card;
                        if (((MaterialCardView) ViewBindings.findChildViewById(root, id)) != null) {
                            id = R.id.later_btn;
                            MaterialButton laterBtn = (MaterialButton) ViewBindings.findChildViewById(root, id);
                            if (laterBtn != null) {
                                id = R.id.message_txt_update;
                                if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                    id = R.id.percent_txt;
                                    TextView percentTxt = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (percentTxt != null) {
                                        id = R.id.progress_container;
                                        LinearLayout progressContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                        if (progressContainer != null) {
                                            id = R.id.size_txt;
                                            TextView sizeTxt = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (sizeTxt != null) {
                                                id = R.id.update_btn;
                                                MaterialButton updateBtn = (MaterialButton) ViewBindings.findChildViewById(root, id);
                                                if (updateBtn != null) {
                                                    id = R.id.update_container;
                                                    LinearLayout updateContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                    if (updateContainer != null) {
                                                        id = R.id.update_ly;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(root, id)) != null) {
                                                            id = R.id.update_scroll;
                                                            if (((NestedScrollView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                id = R.id.update_txt;
                                                                TextView messageTxt = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (messageTxt != null) {
                                                                    id = R.id.web_btn;
                                                                    MaterialButton webBtn = (MaterialButton) ViewBindings.findChildViewById(root, id);
                                                                    if (webBtn != null) {
                                                                        // The root is cast to ConstraintLayout, so the
                                                                        // layout's top element must be one, and the argument
                                                                        // order must match the core.UpdateBinding
                                                                        // constructor.
                                                                        binding = new core.UpdateBinding(
                                                                                (ConstraintLayout) root,
                                                                                changeLogTxt,
                                                                                close,
                                                                                progress,
                                                                                laterBtn,
                                                                                percentTxt,
                                                                                progressContainer,
                                                                                sizeTxt,
                                                                                updateBtn,
                                                                                updateContainer,
                                                                                messageTxt,
                                                                                webBtn
                                                                        );
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, a layout without web_btn fails
        // here with that resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        // Drops every queued post on mainHandler, such as toasts from showToast, before binding is
        // nulled, so none of them runs after the view is destroyed.
        mainHandler.removeCallbacksAndMessages(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The default window background is replaced with a transparent one, and the window is
        // stretched to MATCH_PARENT in both directions; dimAmount 0.75 with FLAG_DIM_BEHIND
        // darkens the content behind the dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0.75f;
                window.setAttributes(params);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.updateTxt.setText("Update " + getString(R.string.app_name));
        // The change-log card is shown only for non-empty text other than "no"; otherwise it is
        // set GONE so it takes no space.
        final String changeLog = decodeChangeLog(this.changeLog);
        if (!TextUtils.isEmpty(changeLog) && !"no".equalsIgnoreCase(changeLog)) {
            binding.changelogTxt.setText(changeLog);
            binding.changelogTxt.setVisibility(View.VISIBLE);
        } else {
            binding.changelogTxt.setVisibility(View.GONE);
        }
        binding.laterBtn.setOnClickListener(new UpdateClickListener(this, 2));
        // The tags 0 to 3 passed with this fragment mark the web, update, later and close buttons
        // respectively.
        binding.closeBtn.setOnClickListener(new UpdateClickListener(this, 3));
        // With remindState 0 the later button is relabelled and shown together with close; with 1
        // both are GONE.
        if (remindState == 0) {
            binding.laterBtn.setText("Remind me later");
            binding.laterBtn.setVisibility(View.VISIBLE);
            binding.closeBtn.setVisibility(View.VISIBLE);
        } else {
            binding.closeBtn.setVisibility(View.GONE);
            binding.laterBtn.setVisibility(View.GONE);
        }
        // The web button is shown, and its listener attached, only when a URL is present.
        if (TextUtils.isEmpty(this.updateUrl)) {
            binding.webBtn.setVisibility(View.GONE);
        } else {
            binding.webBtn.setVisibility(View.VISIBLE);
            binding.webBtn.setOnClickListener(new UpdateClickListener(this, 0));
        }
        binding.updateBtn.setOnClickListener(new UpdateClickListener(this, 1));
        // The progress area always starts hidden at 0% with an empty size label, so a recreated
        // view begins from a clean state.
        binding.progressContainer.setVisibility(View.GONE);
        binding.downloadProgress.setProgress(0);
        binding.percentTxt.setText("0%");
        binding.sizeTxt.setText("");
    }

    // The change log may arrive Base64-encoded; falls back to the raw text.
    private String decodeChangeLog(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        String trimmed = raw.trim();
        // The comparison runs after trimming, so "  NO " also yields null.
        if ("null".equalsIgnoreCase(trimmed) || "no".equalsIgnoreCase(trimmed)) {
            return null;
        }
        // Base64.decode skips characters outside its alphabet, so text holding any (spaces,
        // punctuation) would decode to garbage: it is plain and shown as given.
        if (!trimmed.matches("[A-Za-z0-9+/=\r\n]+")) {
            return trimmed;
        }
        try {
            byte[] bytes = Base64.decode(trimmed, Base64.DEFAULT);
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            // A decode that yields only whitespace falls back to the trimmed input instead of
            // returning an empty string.
            return TextUtils.isEmpty(text) ? trimmed : text;
        } catch (IllegalArgumentException ignored) {
            // Invalid Base64 is reported as IllegalArgumentException, and the trimmed text is then
            // shown as given.
            return trimmed;
        }
    }

    public final void startDownload() {
        // The listener pairs the updater with a DispatchHolder tagged 20 that carries this fragment; a
        // null updater is not checked here.
        ApkUpdater controller = updater;
        DispatchHolder callback = new DispatchHolder(20, this);
        ProgressReporter request = new ProgressReporter(controller, callback);
        // Enqueueing while holding model.lock serializes this insertion with any other holder of
        // that lock.
        final UpdateViewModel model = controller.viewModel;
        // Queue the download on the model's executor.
        synchronized (model.lock) {
            model.queue.enqueue(new UpdateTask(1, model, request));
        }
    }

    public final void installApk() {
        // Both an updater and a non-empty downloadUrl are required, and the check runs before any
        // context work, so a missing download produces a toast rather than an exception.
        if (updater == null || TextUtils.isEmpty(downloadUrl)) {
            showToast("Downloaded APK is unavailable");
            return;
        }
        Context context = getContext();
        // A detached fragment has no context, so this returns silently; showToast would find no
        // activity in that state either.
        if (context == null) return;
        try {
            // Any exception from building the URI or launching the installer is caught and shown
            // as a toast, using its message or a fixed fallback when the message is empty.
            Uri apk = ApkUpdater.createUri(context, downloadUrl);
            ApkUpdater.launchInstaller(context, apk);
        } catch (Exception e) {
            String message = e.getMessage();
            showToast(TextUtils.isEmpty(message) ? "Unable to open the installer" : message);
        }
    }

    public final void showToast(String message) {
        // Empty messages and a missing activity are dropped silently, so callers can pass raw
        // exception messages without checking them.
        if (TextUtils.isEmpty(message)) return;
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // On the main thread the toast is shown directly; from any other thread the message is
        // wrapped in a TaskRunner tagged 11 and posted to mainHandler, where onDestroyView can
        // still cancel it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } else {
            TaskRunner task = new TaskRunner(11, this, message);
            mainHandler.post(task);
        }
    }
}

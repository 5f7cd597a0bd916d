/*
 * View binding for the player screen (layout activity_player): the video area (playerLayout with
 * the PlayerView, the loading indicator, the live badge and the channel panel container dishFm),
 * the stream chips, the message card and the container of the recommendations below the video.
 * PlayerFragment binds the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Holds the ten views of one inflated activity_player tree; the fields are final and set once, and
 * inflate either returns a binding with every view found or throws, so no field is ever left null.
 */
public final class ActivityPlayerBinding {
    /**
     * The inflated layout itself: inflate casts it to LinearLayout, so the layout's top element
     * must stay a LinearLayout or inflate throws ClassCastException.
     */
    public final LinearLayout root;
    public final FrameLayout playerLayout;
    public final PlayerView playerView;
    public final ProgressBar loadingIndicator;
    public final LottieAnimationView liveAnimation;
    public final FrameLayout dishContainer;
    public final RecyclerView linksView;
    public final View messageCard;
    public final TextView messageText;
    public final FrameLayout moreContainer;

    /**
     * Stores each argument unchecked; only inflate guarantees that none is null.
     */
    public ActivityPlayerBinding(LinearLayout root, FrameLayout playerLayout, PlayerView playerView, ProgressBar loadingIndicator,
            LottieAnimationView liveAnimation, FrameLayout dishContainer, RecyclerView linksView, View messageCard,
            TextView messageText, FrameLayout moreContainer) {
        this.root = root;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.loadingIndicator = loadingIndicator;
        this.liveAnimation = liveAnimation;
        this.dishContainer = dishContainer;
        this.linksView = linksView;
        this.messageCard = messageCard;
        this.messageText = messageText;
        this.moreContainer = moreContainer;
    }

    /**
     * With no parent the root's layout parameters are not resolved against a container, and the
     * caller must add the root to a view tree itself.
     */
    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * Inflates with attachToRoot false so the host decides where the root goes; PlayerFragment
     * passes its container here and returns binding.root from onCreateView.
     */
    public static ActivityPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.activity_player, parent, false);
        // id always holds the id of the lookup in progress, reassigned before each search, so when
        // a lookup returns null the chain falls through with id naming that view; if linksRV were
        // absent, the message below names ViewIds.linksRV.
        int id = ViewIds.playerLayout;
        // Each cast assumes the layout declares that exact view type; a mismatch throws
        // ClassCastException here rather than the NullPointerException below.
        FrameLayout playerLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (playerLayout != null) {
            id = ViewIds.playerView;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, id);
            if (playerView != null) {
                id = ViewIds.progress;
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progress != null) {
                    id = ViewIds.live_anim_view;
                    LottieAnimationView live = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                    if (live != null) {
                        id = ViewIds.dishFm;
                        FrameLayout dish = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (dish != null) {
                            id = ViewIds.linksRV;
                            RecyclerView linksRV = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (linksRV != null) {
                                id = ViewIds.message_card;
                                View messageCard = ViewBindings.findChildViewById(view, id);
                                if (messageCard != null) {
                                    id = ViewIds.messageText;
                                    TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (messageText != null) {
                                        // The view found under ViewIds.container is the one stored
                                        // as moreContainer.
                                        id = ViewIds.container;
                                        FrameLayout more = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                        if (more != null) {
                                            return new ActivityPlayerBinding((LinearLayout) view, playerLayout, playerView, progress,
                                                    live, dish, linksRV, messageCard, messageText, more);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

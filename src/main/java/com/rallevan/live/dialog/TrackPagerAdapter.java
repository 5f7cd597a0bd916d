/*
 * Supplies ViewPager pages for track selection, one fragment per entry of the owner's pageTypes,
 * titled audio, video or text. Page callbacks queue their changes on one pending transaction
 * created on demand, and finishUpdate runs it and clears the field. Fragments are tagged
 * android:switcher:<container id>:<position> so a later pass can reuse them. No page state is
 * saved or restored.
 */
package com.rallevan.live.dialog;

import android.content.res.Resources;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.media3.common.C;
import androidx.viewpager.widget.PagerAdapter;

import app.resources.TrackTitleIds;


public final class TrackPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public final int behavior;
    /**
     * Null between update passes; each callback creates it on demand and finishUpdate sets it back
     * to null.
     */
    public FragmentTransaction transaction = null;
    /**
     * Fragment last made primary; null before the first setPrimaryItem and after its page is
     * destroyed.
     */
    public Fragment currentFragment = null;
    /**
     * True only while finishUpdate runs the transaction, so a nested finishUpdate in that window
     * does not run it a second time.
     */
    public boolean committing;
    public final DialogHelper owner;

    public TrackPagerAdapter(@NonNull DialogHelper owner, @NonNull FragmentManager fm) {
        super();
        this.owner = owner;
        fragmentManager = fm;
        behavior = FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT;
    }

    @Override
    public final void startUpdate(@NonNull ViewGroup container) {
        // The container id is part of every fragment tag, so a ViewPager without an id, reported
        // as View.NO_ID, is rejected.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this +
                    " requires a view id");
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        // Do we already have this fragment?
        long itemId = position;
        // For position 2 in container 42 the tag is android:switcher:42:2; when findFragmentByTag returns a
        // fragment for it, that fragment is reused instead of one from pageFragments.
        Fragment fragment = fragmentManager.findFragmentByTag("android:switcher:" + container.getId() + ":" + itemId);
        if (fragment != null) {
            // Attach the existing fragment
            transaction.attach(fragment);
        } else {
            // New pages come from pageFragments keyed by the page type at this position, not by
            // the position itself.
            fragment = owner.pageFragments.get(owner.pageTypes.get(position));
            // Add a new fragment for this page
            transaction.add(container.getId(), fragment,
                    "android:switcher:" + container.getId() + ":" + itemId);
        }

        // Any page other than the current one starts with its menu hidden and STARTED, so RESUMED
        // is only ever passed from setPrimaryItem.
        if (fragment != currentFragment) {
            fragment.setMenuVisibility(false);
            if (behavior == FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }

        return fragment;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position,
                                  @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        // Detach the page's fragment
        transaction.detach(fragment);
        // Clearing currentFragment lets the next setPrimaryItem treat its fragment as new even if
        // the same object comes back.
        if (fragment.equals(currentFragment)) {
            currentFragment = null;
        }
    }

    @Override
    public final void setPrimaryItem(@NonNull ViewGroup container, int position,
                                     @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentFragment) {
            // The old primary is demoted first, with its menu hidden and STARTED, and only then is
            // the new one given its menu and RESUMED.
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                if (behavior == FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    if (transaction == null) {
                        transaction = fragmentManager.beginTransaction();
                    }

                    transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED);
                } else {
                    currentFragment.setUserVisibleHint(false);
                }
            }

            fragment.setMenuVisibility(true);
            if (behavior == FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                if (transaction == null) {
                    transaction = fragmentManager.beginTransaction();
                }

                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }

            currentFragment = fragment;
        }
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final void finishUpdate(@NonNull ViewGroup container) {
        if (transaction != null) {
            if (!committing) {
                // The commit sits inside try, so committing is
                // reset even when it throws.
                try {
                    committing = true;
                    // Run the transaction immediately
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    committing = false;
                }
            }

            transaction = null;
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        Resources res = owner.getResources();
        // The audio, video and text page types map to their titles; any other value throws
        // IllegalArgumentException.
        int type = owner.pageTypes.get(position);
        switch (type) {
            case C.TRACK_TYPE_AUDIO:
                return res.getString(TrackTitleIds.exo_track_selection_title_audio);
            case C.TRACK_TYPE_VIDEO:
                return res.getString(TrackTitleIds.exo_track_selection_title_video);
            case C.TRACK_TYPE_TEXT:
                return res.getString(TrackTitleIds.exo_track_selection_title_text);
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final int getCount() {
        return owner.pageTypes.size();
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
    }

}

/*
 * Keeps an ImageSlider's dot indicator in step with its pager. On each page selection it stores
 * the position in the slider's e field, resets every dot to drawable k, and then gives the dot at
 * that position drawable j. The scroll callbacks do nothing.
 */
package app.slider;

import android.widget.ImageView;

import com.denzcoskun.imageslider.ImageSlider;

import kotlin.jvm.internal.Intrinsics;

public final class PageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final ImageSlider slider;

    public PageChangeListener(ImageSlider slider) {
        this.slider = slider;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        ImageSlider sliderView = this.slider;
        sliderView.e = position;
        ImageView[] dots = sliderView.d;
        Intrinsics.checkNotNull(dots);
        for (ImageView dot : dots) {
            Intrinsics.checkNotNull(dot);
            dot.setImageDrawable(sliderView.getContext().getDrawable(sliderView.k));
        }
        ImageView[] dots1 = sliderView.d;
        Intrinsics.checkNotNull(dots1);
        // The position must lie within the dots array, or this indexing throws.
        ImageView selectedDot = dots1[position];
        Intrinsics.checkNotNull(selectedDot);
        selectedDot.setImageDrawable(sliderView.getContext().getDrawable(sliderView.j));
        sliderView.getClass();
    }
}

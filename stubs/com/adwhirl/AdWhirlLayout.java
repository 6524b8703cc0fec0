// Stand-in for the AdWhirl ad SDK, which no package registry serves: the banner layout that
// main.xml inflates. It shows no ad; it only keeps the banner within the size the app allows.
package com.adwhirl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdWhirlLayout extends RelativeLayout {

	/** Implemented by the activity that hosts the banner. */
	public interface AdWhirlInterface {
		void adWhirlGeneric();
	}

	private int maxWidth;
	private int maxHeight;

	public AdWhirlLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** No ad network sends events here, so the host is never called. */
	public void setAdWhirlInterface(AdWhirlInterface adWhirlInterface) {
	}

	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight));
	}

	private static int limit(int measureSpec, int max) {
		if (max <= 0) {
			return measureSpec;
		}
		int size = MeasureSpec.getSize(measureSpec);
		if (MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED || size > max) {
			return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
		}
		return measureSpec;
	}
}

/*
 * A LinearLayout whose measured height is capped at a pixel limit fixed at construction; a limit
 * of zero or less disables the cap.
 */
package com.vivo.ad.e;

import android.content.Context;
import android.widget.LinearLayout;

public class MaxHeightLinearLayout extends LinearLayout {

	private int maxHeight;
	
	public MaxHeightLinearLayout(Context context, int height) {
		super(context);
		maxHeight = height;
	}

	@Override
      public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
          int modifyHeight = MeasureSpec.getSize(heightMeasureSpec);
		  // For example, with a limit of 300 and 500 offered, it measures with 300 and the same
		  // mode; when 200 is offered, the spec passes unchanged.
		  if(maxHeight>0&&maxHeight<modifyHeight){
			 modifyHeight =maxHeight;
			 int specMode = MeasureSpec.getMode(heightMeasureSpec);
			 int modifyHeightSpec = MeasureSpec.makeMeasureSpec(modifyHeight, specMode);
			 super.onMeasure(widthMeasureSpec, modifyHeightSpec);
		  }else{
		     super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		  }
      }
	
	
}

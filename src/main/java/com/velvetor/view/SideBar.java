/*
 * Vertical letter index. setSections stores the labels and redraws, and onDraw splits the view
 * height into one equal cell per label and centres each label in its cell. onTouchEvent maps the
 * finger's y to a cell index and reports it to the listener only when the index changes, so a slow
 * drag reports each letter once. Lifting the finger clears the selection, so touching the same
 * letter again reports it again. With no sections the view draws nothing and leaves touches to
 * other views.
 */
package com.velvetor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Letter index drawn down the side of a list. Touching or sliding onto a letter passes its section
 * index to the OnSelectListener.
 */
public class SideBar extends View {

	/**
	 * Starting with an empty array means drawing and touch do nothing until setSections is called.
	 */
	private String[] sections = new String[0];
	private OnSelectListener listener;
	/**
	 * -1 means no letter is held, so the first touch always reports a letter.
	 */
	private int selected = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.GRAY);
		paint.setTextAlign(Paint.Align.CENTER);
		// 12 is scaled by scaledDensity, so the labels follow the user's font-size setting the way
		// 12sp text does.
		paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setSections(String[] sections) {
		this.sections = sections;
		invalidate();
	}

	public void setOnTouchingLetterChangedListener(OnSelectListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (sections.length == 0) {
			return;
		}
		// A 520 px view with 26 sections gives 20 px cells.
		float cellHeight = (float) getHeight() / sections.length;
		for (int i = 0; i < sections.length; i++) {
			// The baseline is the cell top plus half of the cell height plus the text size, which
			// puts the glyphs roughly in the middle of the cell. For example, with 20 px cells and
			// 12 px text, the baseline of label 3 is at 60 + 16 = 76.
			canvas.drawText(sections[i], getWidth() / 2f,
					cellHeight * i + (cellHeight + paint.getTextSize()) / 2, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (sections.length == 0) {
			// Returning false with no sections lets the touch go to the views underneath.
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Clearing the selection on release means the next touch on the same letter fires
			// again.
			selected = -1;
			break;
		default:
			// y = 250 in a 520 px view with 26 sections gives floor(12.5) = 12. The clamp keeps a
			// drag above the top at 0 and a drag below the bottom at 25.
			int index = Math.max(0, Math.min(sections.length - 1, (int) Math.floor(event.getY() / getHeight() * sections.length)));
			if (index != selected) {
				selected = index;
				if (listener != null) {
					listener.onSelected(index);
				}
			}
			break;
		}
		// Consuming ACTION_DOWN makes Android send the rest of the gesture, so the moves keep
		// updating the letter.
		return true;
	}
}

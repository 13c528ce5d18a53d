/*
 * Draws a fixed number of digit cells and takes input from hardware keys, an InputConnection,
 * accessibility set-text and clipboard paste. Digits live in codeChars, filled from the start,
 * with filledCount pointing at the next free slot. Editing paths write there and then call
 * notifyCodeChanged, which redraws and gives each listener the joined code and whether every cell
 * is filled. setCodeLength allocates the cellRects and codeChars arrays that measuring and drawing
 * index, so it runs in the constructor. onMeasure lays out the cell rectangles, and onDraw paints
 * dots for empty cells, centred digits and a cursor.
 */
package com.yandex.passport.internal.widget;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.yandex.passport.R$style;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.R;

/**
 * Представление для ввода числового проверочного кода фиксированной длины
 */
public class ConfirmationCodeInput extends View {
    public static final int DEFAULT_VALUE = 0;
    public final Paint dotPaint;
    public final Paint textPaint;
    /**
     * Twice the average digit width, truncated to whole pixels.
     */
    public final float cellWidth;
    public final Paint cursorPaint;
    public final int cursorWidth;
    public final Rect textBounds;
    public final RectF cursorRect;
    public final int groupGap;
    public final int cellPadding;
    public List<OnCodeChangedListener> listeners = new ArrayList<>();
    public RectF[] cellRects;
    /**
     * One single-character string per cell, or null when the cell is empty. It always has
     * codeLength entries after setCodeLength.
     */
    public String[] codeChars;
    public int codeLength;
    /**
     * Index of the next empty cell, which is also the number of cells filled from the start. The
     * range is 0 to codeLength.
     */
    public int filledCount = DEFAULT_VALUE;
    public TextView.OnEditorActionListener editorActionListener;
    public boolean showCursor = true;
    /**
     * Posted 400 ms after construction.
     */
    public final Runnable showKeyboardTask = new ShowKeyboardRunnable(this);
    public boolean editable = true;

    public ConfirmationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint = new Paint();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint = new Paint();
        textBounds = new Rect();
        cursorRect = new RectF();
        setFocusable(true);
        setFocusableInTouchMode(true);

        final int textSize;
        final int dotColor;
        final int textColor;
        final int cursorColor;
        final int codeLength;

        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs,
                new int[] {
                        android.R.attr.textSize,
                        R.attr.colorAccent,
                        android.R.attr.textColorPrimary,
                        android.R.attr.textColorSecondary,
                        R.attr.passport_codeLength
                },
                0,
                0);

        try {
            // The attribute indices follow the order of the array above: size, accent, primary,
            // secondary, length.
            textSize = ta.getDimensionPixelSize(0, 32);
            cursorColor = ta.getColor(1, Color.BLUE);
            textColor = ta.getColor(2, Color.BLACK);
            dotColor = ta.getColor(3, Color.BLACK);
            codeLength = ta.getInt(4, 6);
        } finally {
            ta.recycle();
        }

        // The codeLength field still holds its default 0 here, so the default length of 6
        // allocates fresh arrays.
        setCodeLength(codeLength);

        // Empty-cell dots use the secondary text colour at half its alpha, for example 255
        // becoming 127.
        this.dotPaint.setColor(androidx.core.graphics.ColorUtils.setAlphaComponent(dotColor, Color.alpha(dotColor) / 2));
        this.dotPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.dotPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(textColor);
        this.textPaint.setTextSize(textSize);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // Ten digits measuring 100 px give an average of 10, doubled to a cell width of 20.
        this.cellWidth = (int) (this.textPaint.measureText("0123456789") / 10 * 2);
        this.cursorPaint.setColor(cursorColor);
        this.cursorWidth = R$style.dpToPx(this.getContext(), 2);
        this.groupGap = R$style.dpToPx(this.getContext(), 20);
        this.cellPadding = R$style.dpToPx(this.getContext(), 6);
        this.postDelayed(this.showKeyboardTask, 400L);
        this.setLongClickable(true);
        this.setFocusableInTouchMode(true);
    }

    /**
     * Adds the system Paste item with a 'v' shortcut. Show-as-action 2 requests that the item
     * always appears as an action.
     */
    public static void addPasteMenuItem(ConfirmationCodeInput input, Menu menu) {
        android.view.MenuItem item = menu.add(0, android.R.id.paste, 0, android.R.string.paste);
        item.setAlphabeticShortcut('v');
        item.setShowAsAction(2);
    }

    public final void notifyCodeChanged() {
        invalidate();
        String code = getCode();
        for (OnCodeChangedListener l : this.listeners) {
            // The completeness flag compares the joined length with codeLength. Since getCode
            // skips nulls, 4 of 6 digits gives false.
            l.onCodeChanged(code, code.length() == this.codeLength);
        }

    }

    /**
     * Returns false when the view is not editable or already empty, which lets onKeyUp fall
     * through to default key handling.
     */
    public final boolean deleteLast() {
        if(!this.editable) {
            return false;
        } else if(this.filledCount > DEFAULT_VALUE) {
            --this.filledCount;
            this.codeChars[this.filledCount] = null;
            notifyCodeChanged();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Joins the non-null cells in order. An empty input gives "".
     */
    public String getCode() {

        StringBuilder sb = new StringBuilder();
        for (String c : codeChars) {
            if (c != null) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        CodeInputConnection connection = new CodeInputConnection(this, this, true);
        outAttrs.actionLabel = null;
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        // Requests a numeric keyboard with a Done action and no full-screen extract editor.
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE;
        return connection;
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float cellCenterY = getMeasuredHeight() / 2f;

        for (int i = 0; i < cellRects.length; i++) {
            if (codeChars[i] == null) {
                // Each empty cell gets a dot of radius cellPadding at its horizontal centre.
                canvas.drawCircle((cellRects[i].right + cellRects[i].left) / 2f, cellCenterY, cellPadding, dotPaint);
            }
        }

        for(int i = 0; i < this.codeChars.length; ++i) {
            if(this.codeChars[i] != null) {
                String text = this.codeChars[i];
                RectF cellRect = this.cellRects[i];
                this.textPaint.getTextBounds(text, 0, 1, this.textBounds);
                // The baseline sits half the glyph height below the cell centre, minus any
                // descent. For example, bounds with top -30 and bottom 0 put the baseline 15 px
                // below the centre.
                canvas.drawText(text, cellRect.left + cellRect.width() / 2f, cellRect.top + cellRect.height() / 2f + (float)(this.textBounds.height() / 2 - this.textBounds.bottom), this.textPaint);
            }
        }

        if(showCursor && editable && hasFocus()) {
            // Once every cell is full, filledCount equals codeLength, so the cursor is clamped to
            // the last cell. With 6 of 6 filled it sits on index 5.
            int index = Math.min(this.filledCount, this.codeLength - 1);
            RectF cellRect = this.cellRects[index];
            float height = this.textPaint.getFontSpacing();
            this.cursorRect.top = cellRect.top + cellRect.height() / 2f - height / 2f;
            this.cursorRect.bottom = this.cursorRect.top + height;
            // The cursor starts cellPadding left of the cell centre.
            this.cursorRect.left = cellRect.left + cellRect.width() / 2f - (float) (this.cursorWidth / 2) - cellPadding;
            this.cursorRect.right = this.cursorRect.left + (float) this.cursorWidth;
            String textSymbol = this.codeChars[index];
            if(textSymbol != null) {
                this.textPaint.getTextBounds(textSymbol, 0, textSymbol.length(), this.textBounds);
                // When the cursor cell already holds a digit, as happens only with all cells full,
                // the cursor moves right past half the glyph width plus padding.
                float borderGap = (float)(this.textBounds.width() / 2 + 1 + cellPadding);
                this.cursorRect.left += borderGap;
                this.cursorRect.right += borderGap;
            }

            canvas.drawRect(this.cursorRect, this.cursorPaint);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DEL:
                if (deleteLast()) {
                    return true;
                }
                break;

            case KeyEvent.KEYCODE_0:
            case KeyEvent.KEYCODE_1:
            case KeyEvent.KEYCODE_2:
            case KeyEvent.KEYCODE_3:
            case KeyEvent.KEYCODE_4:
            case KeyEvent.KEYCODE_5:
            case KeyEvent.KEYCODE_6:
            case KeyEvent.KEYCODE_7:
            case KeyEvent.KEYCODE_8:
            case KeyEvent.KEYCODE_9:
                if (this.editable && this.filledCount < codeLength) {
                    // For digit keys, getUnicodeChar yields the matching character '0' to '9'.
                    codeChars[filledCount] = Character.toString((char) event.getUnicodeChar());
                    ++filledCount;
                    notifyCodeChanged();
                    return true;
                }
                break;
        }
        // Other keys, and digits when the view is full or not editable, go to default handling.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width ignores the measure spec: cells plus padding plus one group gap. For example, 6
        // cells of 20 px with 0 padding and a 60 px gap give 180.
        int width = (int) (cellWidth * codeLength + getPaddingLeft() + getPaddingRight());
        width += groupGap; // промежуток в центре

        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        // Cells start at x 0 and span the full measured height. Left and right padding add width
        // but do not shift the cells.
        float cellTop = 0;
        float cellHeight = getMeasuredHeight();
        float cellLeft = 0;

        for (int i = 0; i < codeLength; i++) {
            RectF cellRect = cellRects[i];
            cellRect.top = cellTop;
            cellRect.bottom = cellTop + cellHeight;
            cellRect.left = cellLeft;
            cellLeft += cellWidth;
            cellRect.right = cellLeft;
            // Only a six-cell code is split 3+3 by the gap. Other lengths still reserve the gap
            // width, but it ends up after the last cell.
            if (codeLength == 6 && i == 2) {
                cellLeft += groupGap;
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The incoming state must be this SavedState, or the cast throws. The saved array replaces
        // codeChars as it is.
        SavedState ss = (SavedState) state;

        this.filledCount = ss.filledCount;
        this.codeChars = ss.codes;

        super.onRestoreInstanceState(ss.getSuperState());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Saves the current filled count and the codeChars array.
        return new SavedState(super.onSaveInstanceState(), this.filledCount, this.codeChars);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                R$style.showSoftKeyboard(this);
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        if (action == 2097152) {
            if (!this.editable) {
                return false;
            } else {
                // A missing bundle or text argument leaves the code unchanged, yet the action
                // still reports success.
                CharSequence arg = arguments != null ? arguments.getCharSequence("ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE") : null;
                if (arg != null) {
                    setCode(arg.toString());
                    // setCode neither redraws nor notifies, so notifyCodeChanged does both here.
                    notifyCodeChanged();
                }

                return true;
            }
        } else {
            return super.performAccessibilityAction(action, arguments);
        }
    }

    @Override
    public boolean performLongClick() {
        // Without touch coordinates, the action mode is opened at the origin.
        this.startActionModeAt(0.0F, 0.0F);
        return true;
    }

    @Override
    public boolean performLongClick(float x, float y) {
        startActionModeAt(x, y);
        return true;
    }

    /**
     * Copies any characters, not only digits, and cuts off at codeLength. With length 6, "1234567"
     * keeps "123456", and "12" fills two cells and empties the rest. The caller must redraw and
     * notify.
     */
    public void setCode(String code) {
        this.filledCount = Math.min(code.length(), this.codeLength);

        for(int i = 0; i < this.filledCount; ++i) {
            this.codeChars[i] = Character.toString(code.charAt(i));
        }

        for(int i = this.filledCount; i < this.codeLength; ++i) {
            this.codeChars[i] = null;
        }

    }

    /**
     * Setting the same length keeps the typed digits. A new length discards them and leaves zeroed
     * rectangles until the next measure.
     */
    public void setCodeLength(int length) {
        if(length != this.codeLength) {
            this.codeLength = length;
            this.cellRects = new RectF[this.codeLength];
            this.codeChars = new String[this.codeLength];

            for(int i = 0; i < this.cellRects.length; ++i) {
                this.cellRects[i] = new RectF();
            }

            invalidate();
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        this.editorActionListener = listener;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * Processes each clip item in turn, so later items overwrite cells set by earlier ones, and
     * listeners are notified once per text item.
     */
    public static void pasteFromClipboard(ConfirmationCodeInput input) {
        ClipboardManager clipboard = (ClipboardManager) input.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clipData = clipboard.getPrimaryClip();

            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    CharSequence clipText = item.coerceToText(input.getContext());
                    // Spanned text is reduced to a plain String before its characters are read.
                    if (clipText instanceof Spanned) {
                        clipText = clipText.toString();
                    }
                    if (clipText != null) {
                        // Digits go into the cell at the same index as their position in the clip,
                        // and non-digits leave their cell untouched. With length 6, "12-34" sets
                        // cells 0, 1, 3 and 4, keeps cell 2 and sets filledCount to 5.
                        for (int j = 0; j < Math.min(clipText.length(), input.codeChars.length); j++) {
                            char c = clipText.charAt(j);
                            if (Character.isDigit(c)) {
                                input.codeChars[j] = Character.toString(c);
                                input.filledCount = j + 1;
                            }
                        }
                        input.notifyCodeChanged();
                    }
                }
            }
        }
    }

    public final void startActionModeAt(float x, float y) {
        // API 23 added positioned floating action modes, so earlier versions fall back to a plain
        // callback.
        if (Build.VERSION.SDK_INT >= 23) {
            startActionMode(new PositionedActionModeCallback(this, y, x), 1);
        } else {
            startActionMode(new ActionModeCallback(this));
        }
    }

    /**
     * The parcel is written as filledCount then codes. The Parcel constructor must read them in
     * that same order.
     */
    public static class SavedState extends AbsSavedState implements Parcelable {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        public final String[] codes;
        public int filledCount;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.filledCount);
            dest.writeStringArray(this.codes);
        }

        public SavedState(Parcelable superState, int filledCount, String[] codes) {
            super(superState);
            this.filledCount = filledCount;
            this.codes = codes;
        }

        public SavedState(Parcel in) {
            super(in);
            this.filledCount = in.readInt();
            this.codes = in.createStringArray();
        }
    }

    public interface OnCodeChangedListener {
        /**
         * allFiled is true only when the joined code length equals codeLength.
         */
        void onCodeChanged(String code, boolean allFiled);
    }
}

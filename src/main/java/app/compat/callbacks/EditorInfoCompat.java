/*
 * Stores the text around an editor's cursor, together with its selection head and end, in the
 * EditorInfo extras bundle under three fixed keys. On API 30 it forwards a sub-text to the
 * platform's own setter.
 */
package app.compat.callbacks;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

@SuppressLint("PrivateConstructorForUtilityClass")
public final class EditorInfoCompat {

	private static final String CONTENT_SURROUNDING_TEXT_KEY = "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT";

	private static final String CONTENT_SELECTION_HEAD_KEY = "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD";

	private static final String CONTENT_SELECTION_END_KEY = "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END";

	public static final String[] EMPTY_STRINGS = new String[0];

	/**
	 * Creates the extras bundle when it is absent so the puts below cannot hit null. A null text
	 * is stored as null, and both ints are stored as given, without range checks.
	 */
	public static void setSurroundingText(
			@NonNull EditorInfo editorInfo,
			CharSequence text,
			int selectionHead,
			int selectionEnd) {
		if (editorInfo.extras == null) {
			editorInfo.extras = new Bundle();
		}
		// Copying into a SpannableStringBuilder keeps the text's spans in the stored value.
		final SpannableStringBuilder tmp = text != null ? new SpannableStringBuilder(text) : null;
		editorInfo.extras.putCharSequence(
				CONTENT_SURROUNDING_TEXT_KEY,
				tmp);
		editorInfo.extras.putInt(CONTENT_SELECTION_HEAD_KEY, selectionHead);
		editorInfo.extras.putInt(CONTENT_SELECTION_END_KEY, selectionEnd);
	}

	public static final class Api30Impl {

		public static void setSurroundingSubText(
				@NonNull EditorInfo editorInfo,
				CharSequence subText) {
			// Passes offset 0, so the sub-text is treated as starting at the beginning of the
			// editor's text.
			editorInfo.setInitialSurroundingSubText(subText, 0);
		}

	}

}

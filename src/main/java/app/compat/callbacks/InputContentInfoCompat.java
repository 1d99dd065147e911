/*
 * Holds an input content item (a content URI, its ClipDescription and an optional link URI) behind
 * the InputContentInfoImpl interface and picks the backing when it is constructed. On API 25 and
 * up, Api25Impl wraps a platform InputContentInfo and forwards every getter and requestPermission
 * to it. Below that, LegacyImpl keeps the three values in fields and does nothing on
 * requestPermission. The impl field is set once. getInputContentInfo returns the platform object
 * only from Api25Impl and null from LegacyImpl.
 */
package app.compat.callbacks;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InputContentInfoCompat {

	public final InputContentInfoImpl impl;

	/**
	 * Picks the backing from the running SDK. For example, a device on API 24 gets a LegacyImpl,
	 * whose getInputContentInfo returns null.
	 */
	public InputContentInfoCompat(@NonNull Uri contentUri, @NonNull ClipDescription description, @Nullable Uri linkUri) {
		if (Build.VERSION.SDK_INT >= 25) {

			final Api25Impl api25Impl = new Api25Impl(contentUri, description, linkUri);
			impl = api25Impl;

		} else {

			impl = new LegacyImpl(contentUri, description, linkUri);

		}
	}

	/**
	 * Used when a platform InputContentInfo already exists, as in ContentCommitConnection, so no
	 * API check happens here.
	 */
	public InputContentInfoCompat(@NonNull Api25Impl impl) {
		this.impl = impl;
	}

	/**
	 * Access to the content data, either through an {@link InputContentInfo} or held directly.
	 */
	public interface InputContentInfoImpl {

		@NonNull
		Uri getContentUri();

		void requestPermission();

		@NonNull
		ClipDescription getDescription();

		@Nullable
		Uri getLinkUri();

		@Nullable
		Object getInputContentInfo();
	}

	public static final class LegacyImpl implements InputContentInfoImpl {
		@NonNull public final Uri contentUri;
		@NonNull public final ClipDescription description;
		@Nullable public final Uri linkUri;

		public LegacyImpl(@NonNull Uri contentUri, @NonNull ClipDescription description, @Nullable Uri linkUri) {
			this.contentUri = contentUri;
			this.description = description;
			this.linkUri = linkUri;
		}

		@NonNull
		@Override
		public Uri getContentUri() {
			return contentUri;
		}

		@Override
		public void requestPermission() {
			// No-op before API level 25.
		}

		@Nullable
		@Override
		public Uri getLinkUri() {
			return linkUri;
		}

		@NonNull
		@Override
		public ClipDescription getDescription() {
			return description;
		}

		@Nullable
		@Override
		public Object getInputContentInfo() {
			return null;
		}
	}

	public static final class Api25Impl implements InputContentInfoImpl {
		@NonNull public final InputContentInfo info;

		public Api25Impl(@NonNull Uri contentUri, @NonNull ClipDescription description, @Nullable Uri linkUri) {
			info = new InputContentInfo(contentUri, description, linkUri);
		}

		/**
		 * Accepts an Object and casts it, so a value that is not an InputContentInfo throws
		 * ClassCastException at construction.
		 */
		public Api25Impl(@NonNull Object inputContentInfo) {
			this.info = (InputContentInfo) inputContentInfo;
		}

		@NonNull
		@Override
		public Uri getContentUri() {
			return info.getContentUri();
		}

		@Override
		public void requestPermission() {
			info.requestPermission();
		}

		@Nullable
		@Override
		public Uri getLinkUri() {
			return info.getLinkUri();
		}

		@NonNull
		@Override
		public ClipDescription getDescription() {
			return info.getDescription();
		}

		@NonNull
		@Override
		public Object getInputContentInfo() {
			return info;
		}
	}

}

/*
 * Asks the system media scanner to index one file. The constructor connects at once, the
 * connection callback then scans the stored path with the given MIME type, and the completion
 * callback disconnects, so each instance handles a single scan.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
	final Activity_SharePic activity;
	private String mimeType;
	private String path;
	private MediaScannerConnection scanner;

	public MediaScanClient(Activity_SharePic act,Context context, File file, String mimetype) {
		activity = act;
		this.path = file.getAbsolutePath();
		this.mimeType = mimetype;
		this.scanner = new MediaScannerConnection(context, this);
		this.scanner.connect();
	}

	public void onMediaScannerConnected() {
		this.scanner.scanFile(this.path, this.mimeType);
	}

	public void onScanCompleted(String path, Uri uri) {
		this.scanner.disconnect();
	}
}

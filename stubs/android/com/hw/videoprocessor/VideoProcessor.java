// Stand-in for VideoProcessor's com.hw.videoprocessor.VideoProcessor (not served here; no video
// codec): process() copies the input video to the output file unchanged (size and bitrate settings
// are taken and ignored), then reports progress 1 to the listener.
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {

    public interface ProgressListener {
        void onProgress(float progress);
    }

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static class Processor {
        private final Context context;
        private Uri input;
        private String output;
        private ProgressListener progressListener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor outWidth(int outWidth) {
            return this;
        }

        public Processor outHeight(int outHeight) {
            return this;
        }

        public Processor input(Uri input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor bitrate(int bitrate) {
            return this;
        }

        public Processor progressListener(ProgressListener listener) {
            progressListener = listener;
            return this;
        }

        /**
         * Copies the input bytes to the output file unchanged, ignoring width, height and bitrate,
         * while VideoProcessor re-encodes the video; progress is reported once, as 1, after the
         * copy.
         */
        public void process() throws Exception {
            try (InputStream in = context.getContentResolver().openInputStream(input);
                 OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (progressListener != null) {
                progressListener.onProgress(1);
            }
        }
    }
}

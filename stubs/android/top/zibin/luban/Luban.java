// Stand-in for Luban's top.zibin.luban.Luban (not served here): image compression. launch()
// handles each loaded file in turn on the calling thread: onStart, then onSuccess with the result
// or onError. A file the filter refuses, or one not larger than ignoreBy KB, is handed back as it
// is; any other is decoded and written with Bitmap.compress (JPEG, quality 60) into the target
// folder under the name the rename listener gives (else its own name).
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    public interface OnRenameListener {
        String rename(String filePath);
    }

    public interface CompressionPredicate {
        boolean apply(String path);
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder {
        private final List<File> files = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private OnRenameListener renameListener;
        private CompressionPredicate predicate;
        private OnCompressListener compressListener;

        public Builder load(List<File> list) {
            files.addAll(list);
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreBy = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            renameListener = listener;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            compressListener = listener;
            return this;
        }

        public void launch() {
            for (File file : files) {
                compressListener.onStart();
                try {
                    compressListener.onSuccess(compress(file));
                } catch (Exception e) {
                    compressListener.onError(e);
                }
            }
        }

        private File compress(File file) throws IOException {
            String path = file.getAbsolutePath();
            if ((predicate != null && !predicate.apply(path)) || file.length() <= ignoreBy * 1024L) {
                return file;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                throw new IOException("not an image: " + path);
            }
            String name = renameListener != null ? renameListener.rename(path) : file.getName();
            File out = new File(targetDir, name);
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            }
            return out;
        }
    }
}

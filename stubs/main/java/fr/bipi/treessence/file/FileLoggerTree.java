// Stand-in for Treessence (fr.bipi.treessence, not served by any registry): only the members this app calls.
package fr.bipi.treessence.file;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;

/**
 * A Timber tree that writes each line at or above the minimum priority to rotating files
 * dir/fileName0.log .. dir/fileName(N-1).log (JDK FileHandler: size limit per file, file count).
 */
public class FileLoggerTree extends Timber.Tree {
    private final Logger logger;
    private final FileHandler handler;
    private final String dir;
    private final String fileName;
    private final int fileLimit;
    private final int minPriority;

    private FileLoggerTree(Builder b) throws IOException {
        this.dir = b.dirName;
        this.fileName = b.fileName;
        this.fileLimit = b.fileLimit;
        this.minPriority = b.minPriority;
        new File(dir).mkdirs();
        handler = new FileHandler(dir + "/" + fileName + "%g.log", b.sizeLimit, b.fileLimit, b.append);
        handler.setFormatter(new Formatter() {
            @Override
            public String format(LogRecord r) {
                return r.getMessage() + System.lineSeparator();
            }
        });
        logger = Logger.getAnonymousLogger();
        logger.setUseParentHandlers(false);
        logger.setLevel(Level.ALL);
        logger.addHandler(handler);
    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= minPriority;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        logger.log(Level.INFO, time + " " + letter(priority) + "/" + tag + ": " + message);
    }

    private static String letter(int priority) {
        switch (priority) {
            case Log.VERBOSE: return "V";
            case Log.DEBUG: return "D";
            case Log.INFO: return "I";
            case Log.WARN: return "W";
            case Log.ERROR: return "E";
            default: return "A";
        }
    }

    /** Path of log file number i (0 = the current one). */
    public String getFileName(int i) {
        return dir + "/" + fileName + i + ".log";
    }

    /** The log files that exist. */
    public List<File> getFiles() {
        List<File> out = new ArrayList<>();
        for (int i = 0; i < fileLimit; i++) {
            File f = new File(getFileName(i));
            if (f.exists()) {
                out.add(f);
            }
        }
        return out;
    }

    public static class Builder {
        private String fileName = "log";
        private String dirName = "";
        private int sizeLimit = 1024 * 1024;
        private int fileLimit = 3;
        private boolean append = true;
        private int minPriority = Log.INFO;

        public Builder withFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder withDirName(String dirName) {
            this.dirName = dirName;
            return this;
        }

        public Builder withSizeLimit(int bytes) {
            this.sizeLimit = bytes;
            return this;
        }

        public Builder withFileLimit(int count) {
            this.fileLimit = count;
            return this;
        }

        public Builder appendToFile(boolean append) {
            this.append = append;
            return this;
        }

        public Builder withMinPriority(int priority) {
            this.minPriority = priority;
            return this;
        }

        /** Writing here is synchronous; the scope is not needed. */
        public Builder withCoroutineScope(CoroutineScope scope) {
            return this;
        }

        public FileLoggerTree build() {
            try {
                return new FileLoggerTree(this);
            } catch (IOException e) {
                throw new IllegalStateException("cannot open log files in " + dirName, e);
            }
        }
    }
}

/*
 * Glide ResourceDecoder that passes a File through unchanged by wrapping it in a FileResource. It
 * accepts every source whatever the options, and it ignores the requested width and height.
 */
package app.file;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;

public class FileModelLoader implements ResourceDecoder<File, File> {

    public Resource<File> decodeFile(File file, int width, int height, Options options) {
        return new FileResource(file);
    }

    public boolean canHandleFile(File model, Options options) {
        return true;
    }

    /**
     * Glide calls decode only for sources that handles accepted; both overrides just delegate to
     * the public helpers above.
     */
    @Override
    public Resource<File> decode(File source, int width, int height, Options options) {
        return decodeFile(source, width, height, options);
    }

    @Override
    public boolean handles(File source, Options options) {
        return canHandleFile(source, options);
    }
}

// Build step: rewrites a library's classes from the Android support library to AndroidX, as the
// Android Gradle build's Jetifier does for a release build (android.enableJetifier).
// Usage: java -cp <jetifier-processor and its dependencies> build/Jetify.java IN.jar OUT.jar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) throws IOException {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        File in = new File(args[0]);
        File out = new File(args[1]);
        processor.transform2(Collections.singleton(new FileMapping(in, out)), false, false);
        if (!out.exists()) {
            // nothing left to rewrite (jetified by an earlier build): the output is the input
            Files.copy(in.toPath(), out.toPath());
        }
    }
}

package naming;

/**
 * Names the file that ImageCompressor writes; given the source path, returns the file name.
 */
public interface NameProvider {
    String getFileName(String sourcePath);
}

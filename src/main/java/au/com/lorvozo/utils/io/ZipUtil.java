/*
 * Packs the regular files under a directory tree into a zip archive, and unpacks an archive into a
 * directory. compress checks that the source lies under the base directory, then hands off to the
 * recursive addToZip, which names each entry by its path relative to the base. decompress reads
 * the entries in turn and writes each one under the destination.
 */
package au.com.lorvozo.utils.io;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

  
    /**
     * The base directory fixes the entry names and the source directory chooses what is packed, so
     * packing /work/docs with base /work gives entries beginning with docs/.
     */
    public static void compress(File targetFile, File baseDirectory, File sourceDirectory) throws FileNotFoundException,
            IOException {
        final ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(targetFile));
        if (sourceDirectory.getAbsolutePath().startsWith(baseDirectory.getAbsolutePath())) {
            addToZip(zout, baseDirectory, sourceDirectory);
        } else {
            throw new IOException("Source file is not in working directory");
        }
        zout.close();
    }

    private static void addToZip(ZipOutputStream zout, File baseDirecory, File sourceFile)
            throws FileNotFoundException, IOException {

        // Directories add no entry of their own, so an empty directory does not appear in the
        // archive; listFiles returns null when a directory can't be listed, and it is then
        // skipped.
        if (sourceFile.isDirectory()) {
            final File[] children = sourceFile.listFiles();
            if (children != null) {
                for (int childIndex = 0; childIndex < children.length; childIndex += 1) {
                    addToZip(zout, baseDirecory, children[childIndex]);
                }
            }
        } else {
            final byte[] buffer = new byte[1024];
            // Entry names are relative to the base directory and use '/' separators
            final String entryPath = sourceFile.getAbsolutePath().substring(baseDirecory.getAbsolutePath().length());
            // For base /work and file /work/docs/a.txt the substring is /docs/a.txt, and dropping
            // the leading separator gives docs/a.txt.
            String entryFilename = entryPath;
            if (entryFilename.startsWith(File.separator)) {
                entryFilename = entryFilename.substring(1);
            }
            // Zip entry names use '/' on every platform, so a Windows path docs\a.txt is stored as
            // docs/a.txt.
            entryFilename = entryFilename.replace(File.separatorChar, '/');
            final ZipEntry entry = new ZipEntry(entryFilename);
            final FileInputStream fileIn = new FileInputStream(sourceFile);
            final BufferedInputStream bufIn = new BufferedInputStream(fileIn);

            zout.putNextEntry(entry);

            int bytesRead;
            while ((bytesRead = bufIn.read(buffer)) >= 0) {
                zout.write(buffer, 0, bytesRead);
            }
            bufIn.close();
            zout.closeEntry();
        }
    }

    public static void decompress(File destDir, File zipArchiveName) throws IOException {
        final ZipInputStream zin = new ZipInputStream(new java.io.FileInputStream(zipArchiveName));
        try {
        ZipEntry entry = zin.getNextEntry();

        final byte[] buffer = new byte[1024];

        if (destDir.exists() == false) {
            destDir.mkdirs();
        }
        if (destDir.isDirectory() == false) {
            throw new IOException("Destination directory must be a directory");
        }

        // The trailing separator makes the prefix test match only paths inside the directory: with
        // destination /out, an entry resolving to /out2/f fails because /out/ is not a prefix of
        // it.
        final String destPath = destDir.getCanonicalPath() + File.separator;
        while (entry != null) {
            final File outFile = new File(destDir, entry.getName());
            // Refuse entries that would be written outside the destination directory
            if (!outFile.getCanonicalPath().startsWith(destPath)) {
                throw new IOException("Zip entry is outside the destination directory: " + entry.getName());
            }
            if (entry.isDirectory()) {
                outFile.mkdirs();
                zin.closeEntry();
                entry = zin.getNextEntry();
                continue;
            }
            // Parent directories are made here because an archive may list a file without an
            // earlier entry for its directory.
            outFile.getParentFile().mkdirs();
            outFile.createNewFile();
            final FileOutputStream fileOut = new FileOutputStream(outFile);
            final BufferedOutputStream bufOut = new java.io.BufferedOutputStream(fileOut);
            int bytesRead;
            // On a ZipInputStream, read returns -1 at the end of the current entry, so this loop
            // copies exactly one entry's data.
            while ((bytesRead = zin.read(buffer)) >= 0) {
                bufOut.write(buffer, 0, bytesRead);
            }
            bufOut.close();
            zin.closeEntry();
            entry = zin.getNextEntry();
        }
        } finally {
            zin.close();
        }
    }
}

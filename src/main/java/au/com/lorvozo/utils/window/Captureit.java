/*
 * Paints Swing components into offscreen RGB images, saves each as a PNG or JPEG file, and can
 * then bind those files into one PDF with a title above each image. The constructor or setFileType
 * picks the format; a captureit call fills the parallel images, imageFileNames and titleNames
 * arrays by index; toPdf then reads the saved files back in that index order, writes one page per
 * image and hands the file names to Delete.delete. cleanUp drops the arrays and path afterwards,
 * so it belongs after toPdf.
 */
package au.com.lorvozo.utils.window;

import au.com.lorvozo.utils.filechooser.FileNameExtensionFilter;
import au.com.lorvozo.utils.io.Delete;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.filechooser.FileFilter;

/**
 * Takes the specified components and writes them to image files, which can
 * then be combined into a PDF.
 * 
 */
public class Captureit {

    public static final String PNG_FILE_EXT    = "png";

    public static final String JPEG_FILE_EXT    = "jpg";

    public static final String PDF_FILE_EXT    = "pdf";

    /**
     * Size of FILE_TYPES and FILE_FILTERS; PNG and JPEG are the only image formats, while PDF is
     * only ever an output of toPdf.
     */
    public static final int    NUM_OF_FILE_TYPES        = 2;

    /**
     * Page area in PDF points that scaleToFitA4Page fits images into.
     */
    public static final int    PAGESIZE_A4_WIDTH = 523;

    public static final int    PAGESIZE_A4_HEIGHT = 746;

    public static final int    PNG_FILETYPE_INDEX       = 0;

    public static final int    JPEG_FILETYPE_INDEX      = 1;

    /**
     * Value of fileType until setFileType matches an extension; captureit refuses to run while it
     * holds this value.
     */
    public static final int    NOTSUPPORTED_FILETYPE_INDEX = -1;

    public static final String[] FILE_TYPES         = new String[Captureit.NUM_OF_FILE_TYPES];

    private int                fileType                 = NOTSUPPORTED_FILETYPE_INDEX;

    private BufferedImage[]    images                    = null;

    /**
     * Path without extension; captureit adds the index suffix and image extension, toPdf adds
     * ".pdf".
     */
    private String             filePathName              = null;

    private String[]           imageFileNames     = new String[1];

    private String[]           titleNames = new String[1];

    public static FileNameExtensionFilter FILE_FILTERS[] = new FileNameExtensionFilter[NUM_OF_FILE_TYPES];

    static {
        FILE_TYPES[PNG_FILETYPE_INDEX]  = PNG_FILE_EXT;
        FILE_TYPES[JPEG_FILETYPE_INDEX] = JPEG_FILE_EXT;
        FILE_FILTERS[JPEG_FILETYPE_INDEX] = new FileNameExtensionFilter("JPEG Files", FILE_TYPES[JPEG_FILETYPE_INDEX]);
        FILE_FILTERS[PNG_FILETYPE_INDEX] = new FileNameExtensionFilter("PNG Files", FILE_TYPES[PNG_FILETYPE_INDEX]);
    };

    public Captureit(String filePathName) {
        this.filePathName = filePathName;
    }

    public Captureit(String filePathName, String fileType) {
        this.filePathName = filePathName;
        setFileType(fileType);
    }

    /**
     * Cleans up memory used by the Object.
     */
    public void cleanUp() {

        if (this.images != null) {
            for (int i = 0; i < this.images.length; i++) {
                this.images[i] = null;
            }
            this.images = null;
        }

        if (this.imageFileNames != null) {
            for (int i = 0; i < this.imageFileNames.length; i++) {
                this.imageFileNames[i] = null;
            }
            this.imageFileNames = null;
        }

        this.filePathName = null;
    }

    /**
     * 
     * @param componentArray
     *            an array of maps of the form title, Component
     * @throws CaptureitFileTypeNotSupportedException
     * @throws IOException
     * @throws CaptureErrorException
     */
    public void captureit(Hashtable componentArray) throws CaptureitFileTypeNotSupportedException,
            CaptureErrorException, IOException {
        // All three arrays are sized to the outer table, so the index i used below selects the
        // same slot in each of them.
        this.images = new BufferedImage[componentArray.size()];
        this.imageFileNames = new String[componentArray.size()];
        this.titleNames = new String[componentArray.size()];

        for (int i = 0; i < componentArray.size(); i++) {
            // Keys must be Integer 0 to size-1; a missing key yields null and the entrySet call
            // then throws NullPointerException.
            Hashtable currentTable = (Hashtable)componentArray.get(new Integer(i));
            // Each entry of the inner table is captured at the same index i, so with more than one
            // entry each one replaces the previous entry's image, title and file.
            for (Iterator iterator = currentTable.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry element = (Map.Entry)iterator.next();
                captureit((Component)element.getValue(), i, (String)element.getKey());              
            }

        }
    }

    public void captureit(Component component, String title) throws CaptureitFileTypeNotSupportedException,
            CaptureErrorException, IOException {
        // Single-component form always writes slot 0, reusing the one-slot arrays unless an
        // earlier multi-capture resized them.
        captureit (component, 0, title);
    }

    /**
     * 
     * @param component
     * @throws IOException
     */
    private void captureit(Component component, int compOnePageIndex, String title)
            throws CaptureitFileTypeNotSupportedException, CaptureErrorException, IOException {
        if (fileType == NOTSUPPORTED_FILETYPE_INDEX) {
            throw new CaptureitFileTypeNotSupportedException("File type not supported");
        }
        int index = compOnePageIndex;
        // Covers a single capture with no earlier array: a one-slot array is made and the slot
        // forced to 0.
        if (this.images == null) {
            this.images = new BufferedImage[1];
            index = 0;
        }
        this.images[index] = new BufferedImage(component.getWidth(), component.getHeight(),
                BufferedImage.TYPE_INT_RGB);
        Graphics2D g2d = this.images[index].createGraphics();
        try {
            component.paint(g2d);

            // Splits directory from base name at the last separator, e.g. "/tmp/report" gives
            // "/tmp" and "report"; a path with no separator gives -1, so substring throws and the
            // catch below wraps it as CaptureErrorException.
            int insertIdx = filePathName.lastIndexOf(File.separator);
            String tmpFilePathName = filePathName.substring(0, insertIdx);
            String fileName = filePathName.substring(insertIdx + 1);
            
            // Numbering appears only for multi-image captures: with three images, index 1 is saved
            // as "/tmp/report(2).png", while a single image is saved as "/tmp/report.png".
            if (this.images.length > 1) {
                fileName = fileName + "(" + String.valueOf(index + 1) + ")";
            }

            String fileType = FILE_TYPES[this.fileType];
            String fileLoc = tmpFilePathName + File.separator + fileName + "." + fileType;
            this.imageFileNames[index] = fileLoc;
            this.titleNames[index] = title;
            // save to file
            File out = new File(fileLoc);
            ImageIO.write(this.images[index], fileType, out); // invoke the codec

        } catch (IOException ie) {
            // IOException from ImageIO passes through unchanged; only other failures are wrapped.
            throw ie;
        } catch (Exception e) {
            throw new CaptureErrorException("Errors in saving to image file", e);
        } finally {
            g2d.dispose(); /* clean up the temporary graphics */
        }
    }

    public void toPdf() throws DocumentException, IOException {
        Document document = new Document();
        try {
            // The PDF sits beside the images under the same base path, e.g. "/tmp/report.pdf".
            PdfWriter.getInstance(document, new FileOutputStream(this.filePathName+ "." + PDF_FILE_EXT));
            document.open();
            for (int i = 0; i < this.imageFileNames.length; i++) {
                Image img1 = Image.getInstance(this.imageFileNames[i]);
                // Scale is a percentage from scaleToFitA4Page, so oversized images shrink to the
                // page and smaller ones stay at 100.
                img1.scalePercent(scaleToFitA4Page(img1.getWidth(), img1.getHeight()));
                document.add(new Paragraph(this.titleNames[i]));
                document.add(img1);
                // Starts a fresh page after every image, so each title and image pair gets its own
                // page.
                document.newPage();                
            }
        } catch (DocumentException de) {
            throw de;
        } catch (IOException ioe) {
            // file out exception
            throw ioe;
        }
        // Close and the file hand-off run only when the loop completes; an exception leaves the
        // document open and the image files in place.
        document.close();

        Delete.delete(this.imageFileNames);

    }

    /**
     * Sets the file type from the supplied file extension
     * @param fileType
     */
    public void setFileType(String fileType) {
        // Case-insensitive match, so "PNG" selects index 0 and "JPG" selects index 1; an unmatched
        // extension leaves the previous type unchanged, and a null argument throws
        // NullPointerException.
        for (int i = 0; i < Captureit.FILE_TYPES.length; i++) {
            if (fileType.equalsIgnoreCase(Captureit.FILE_TYPES[i]))
                this.fileType = i;
        }
    }

    public static FileFilter[] getFileFilters() {
        return (FileFilter[])Captureit.FILE_FILTERS;
    }
    
    public static FileFilter getJpegFileFilter() {
        return Captureit.FILE_FILTERS[JPEG_FILETYPE_INDEX];
    }

    public static FileFilter getPngFileFilter() {
        return Captureit.FILE_FILTERS[PNG_FILETYPE_INDEX];
    }

    public static FileFilter getPdfFileFilter() {
        return new FileNameExtensionFilter("PDF Files", PDF_FILE_EXT); 
    }

    /**
     * Takes the smaller of the width and height percentages so both fit; e.g. 1046 by 500 gives
     * 523/1046*100 = 50 for width and 100 for height, so 50 is returned.
     */
    public static float scaleToFitA4Page(float width, float height) {
        float widthScale = width > PAGESIZE_A4_WIDTH ? (PAGESIZE_A4_WIDTH / width) * 100 : 100;
        float heightScale = height > PAGESIZE_A4_HEIGHT ? (PAGESIZE_A4_HEIGHT / height) * 100 : 100;
        return widthScale > heightScale ? heightScale : widthScale;
    }

    class CaptureitFileTypeNotSupportedException extends Exception {
        public CaptureitFileTypeNotSupportedException(String message, Throwable cause) {
            super(message, cause);
        }

        public CaptureitFileTypeNotSupportedException(String message) {
            super(message);
        }
    }

    class CaptureErrorException extends Exception {
        public CaptureErrorException(String message, Throwable cause) {
            super(message, cause);
        }

        public CaptureErrorException(String message) {
            super(message);
        }

    }
}

package au.com.lorvozo.utils.io;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.filechooser.FileFilter;

/**
 * A general file filter for adding file extensions to accept.
 */
public class GeneralFileFilter extends FileFilter {

    /** The extension seperator. */
    private static final String DOT = ".";

    /** The list of file extensions applied to this filter. */
    private HashSet filterSet = null;

    /** The user defined description. */
    private String userDescription = null;

    /** The program generated description. */
    private String generatedDescription = null;

    /**
     * Creates a GeneralFileFilter.
     */
    public GeneralFileFilter() {
	// Every constructor chains to this one, so filterSet is never null.
	this.filterSet = new HashSet();
    }

    /**
     * Constructs a GeneralFileFilter with filter of the specified
     * extension in String format.
     *
     * @param extension The file extension to accept.
     */
    public GeneralFileFilter(String extension) {
	this(extension, null);
    }

    /**
     * Constructs a GeneralFileFilter with filter of the specified
     * extension in String format, with a description.
     *
     * @param extension The file extension to accept.
     * @param description The description of the file extension.
     */
    public GeneralFileFilter(String extension, String description) {
	this();
	// A null extension adds nothing, which leaves a filter that accepts only directories.
	if(extension!=null) {
	    addExtension(extension);
	}
	this.userDescription = description;
    }

    /**
     * Constructs a GeneralFileFilter with filter of the specified
     * extensions in an array in String format.
     * @param extensions The file extensions to accept in a String array.
     */
    public GeneralFileFilter(String[] extensions) {
	this(extensions, null);
    }

    /**
     * Constructs a GeneralFileFilter with filter of the specified
     * extensions in an array in String format, with a description.
     *
     * @param extensions The file extensions to accept in a String array.
     * @param description The description of the file extensions.
     */
    public GeneralFileFilter(String[] extensions, String description) {
	this();
	// The array itself must not be null. Null elements are ignored by addExtension.
	for(int i = 0; i < extensions.length; i++){
	    addExtension(extensions[i]);
	}
	this.userDescription = description;
    }

    /**
     * Adds a file extension to accept.  For extension
     * equality, the leading '.' is ignored.
     *
     * @param extension The extension to accept as a file filter.
     */
    public void addExtension(String extension) {
        if(extension != null) {
            // Extensions are stored trimmed, lower-cased and with one leading dot removed, so "
            // .JPG " becomes "jpg". Adding the same extension twice leaves one entry in the set.
            extension = extension.trim().toLowerCase();
            if(extension.startsWith(DOT)) {
                extension = extension.substring(1);
            }
            filterSet.add(extension);
        }
        // The cached description is cleared so the next getDescription call rebuilds it with the
        // new extension.
        generatedDescription = null;
    }

    /**
     * Returns <code>true</code> of a file is accepted
     * by this file filter.  Accepted files must be directories
     * or have an extension appearing in the filter extension list.
     *
     * @param f The file to test
     *
     * @return <code>true</code> if the file is accepted.
     */
    public boolean accept(File f) {
        if(f != null) {
            // Directories are always accepted, even when no extensions have been added.
            if(f.isDirectory()) {
                return true;
            }
            if(getFileExtension(f) != null &&
               filterSet.contains(getFileExtension(f))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a file extension for a given file.
     *
     * @param f The file to extract the extension from.
     *
     * @return The file extension.
     */
    public String getFileExtension(File f) {
        if(f != null) {
            String filename = f.getName();
            int dotIndex = filename.lastIndexOf('.');
            // A dot at index 0 marks a hidden name with no extension, so ".profile" gives null. A
            // trailing dot gives null too, as in "a.". Only the last dot counts, so "a.tar.gz"
            // gives "gz".
            if((dotIndex>0) && (dotIndex < filename.length()-1)) {
                // The extension is lower-cased to match the normalised entries in filterSet.
                return filename.substring(dotIndex+1).toLowerCase();
            };
        }
        return null;
    }

    /**
     * Sets an optional, more verbose description of the
     * filter extensions.
     *
     * @param description The description to be used.
     */
    public void setDescription(String description) {
        this.userDescription = description;
        // The generated text depends on whether a user description exists, because that decides
        // the parentheses. It must therefore be rebuilt.
        generatedDescription = null;
    }

    /**
     * Returns the description of the file filter extensions.
     *
     * @return The description provided by the provider of the file filter.
     *
     * @see javax.swing.filechooser.FileFilter#getDescription()
     */
    public String getDescription() {
        if(generatedDescription == null) {
            StringBuffer description = new StringBuffer();
            if(filterSet.isEmpty() == false) {
                // Parentheses are added only when a user description will precede the list, as in
                // "Images (gif, jpg)".
                if(userDescription != null) {
                    description.append("(");
                }

                String[] arr = (String[])filterSet.toArray(new String[0]);
                // Sorting makes the order independent of hash order, so {"jpg", "gif"} always
                // gives "gif, jpg".
                Arrays.sort(arr);

		for(int i=0; i<arr.length; i++){
		    description.append(arr[i]);
                    if((i+1) < arr.length) {
                        description.append(", ");
                    }
                }

                if(userDescription != null) {
                    description.append(")");
                }
            }
            // With no extensions, the generated part is the empty string.
            generatedDescription = description.toString();
        }

        if(userDescription != null) {
            // With a user description and no extensions, the result ends in a space, as in "Desc
            // ".
            return userDescription + " " + generatedDescription;
        }

        return generatedDescription;
    }

}

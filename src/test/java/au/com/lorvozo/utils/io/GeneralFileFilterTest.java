/*
 * JUnit 3 tests for GeneralFileFilter; each test builds a fresh filter and checks accept,
 * getFileExtension and getDescription against fixed file names. The named paths need not exist,
 * because accept judges anything that is not an existing directory by its name alone. The
 * file-system roots from File.listRoots serve as directories that must be accepted. The tests
 * cover case folding, a leading dot on an extension, names that begin with a dot, and the sorted
 * description.
 */
package au.com.lorvozo.utils.io;

import java.io.File;

import junit.framework.TestCase;

/**
 * Unit test for GeneralFileFilter
 *
 */
public class GeneralFileFilterTest extends TestCase {

	/**
	 * Constructor for GeneralFileFilterTest.
	 * @param name
	 */
	public GeneralFileFilterTest(String name) {
		super(name);
	}

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * Basic test of no arg constructor.
	 */
	public void testGeneralFileFilter() {
		GeneralFileFilter filter;
		filter = new GeneralFileFilter();
		// An empty filter holds no extensions, so every non-directory file is refused; /tmp/.blah
		// has its only dot at index 0 and so yields no extension at all.
		assertEquals(false, filter.accept(new File("/tmp/blah.jpg")));
		assertEquals(false, filter.accept(new File("/tmp/blah")));
		assertEquals(false, filter.accept(new File("/tmp/.blah")));
		// Roots are directories, and accept returns true for a directory before it looks at
		// extensions; with no roots the test fails rather than passing with nothing checked.
		File[] f = File.listRoots();
		if(f.length==0){
			fail("Environment can't supoprt this test");
		}
		else {
			for(int i = 0; i < f.length; i++){
				assertEquals(true, filter.accept(f[i]));
			}
		}
		// The result is not checked, so the call only shows that building a description from an
		// empty set does not throw.
		filter.getDescription();
	}

	/*
	 * Basic test constructor sith one extension.
	 */
	public void testGeneralFileFilterString() {
		GeneralFileFilter filter = new GeneralFileFilter("jpg");
		assertEquals("Test acceptance of file with correct extension", true, filter.accept(new File("/tmp/blah.jpg")));
		// The two-argument File constructor treats the first string as a parent path, so the name
		// tested is blah.not, whose extension not is absent from the set.
		assertEquals(false, filter.accept(new File("Test acceptance of file with wrongt extension", "/tmp/blah.not")));
		File[] f = File.listRoots();
		if(f.length==0){
			fail("Environment can't supoprt this test");
		}
		else {
			for(int i = 0; i < f.length; i++){
				assertEquals(true, filter.accept(f[i]));
			}
		}
		filter.getDescription();
	}

	/**
	 * Basic test constructor with one extension and description.
	 *
	 */
	public void testGeneralFileFilterStringString() {
		GeneralFileFilter filter = new GeneralFileFilter("jpg", "JPEG Image File");
		assertEquals("Test acceptance of file with correct extension", true, filter.accept(new File("/tmp/blah.jpg")));
		assertEquals(false, filter.accept(new File("Test acceptance of file with wrongt extension", "/tmp/blah.not")));
		File[] f = File.listRoots();
		if(f.length==0){
			fail("Environment can't supoprt this test");
		}
		else {
			for(int i = 0; i < f.length; i++){
				assertEquals(true, filter.accept(f[i]));
			}
		}
		// With user text the description becomes JPEG Image File (jpg), so only its start is
		// compared.
		assertEquals("Test filter description starts with given description", true, filter.getDescription().startsWith("JPEG Image File"));
	}

	/**
	 * Basic test of constructor with an extension array.
	 *
	 */
	public void testGeneralFileFilterStringArray() {
		String[] arr = {"jpg", "gif", "png"};
		GeneralFileFilter filter = new GeneralFileFilter(arr);
		for(int i = 0; i < arr.length; i++){
			// Relative names such as blag.gif work here because no file needs to exist; only the
			// text after the last dot is compared.
			assertEquals("Test acceptance of file with correct extension["+i+"]", true, filter.accept(new File("blag."+arr[i])));
		}
		File[] f = File.listRoots();
		if(f.length==0){
			fail("Environment can't supoprt this test");
		}
		else {
			for(int i = 0; i < f.length; i++){
				assertEquals(true, filter.accept(f[i]));
			}
		}
		filter.getDescription();
	}

	/**
	 * Basic test for a ctor with an array of extension and a description.
	 *
	 */
	public void testGeneralFileFilterStringArrayString() {
		String desc = "Image Files";
		String[] arr = {"jpg", "gif", "png"};
		GeneralFileFilter filter = new GeneralFileFilter(arr, desc);
		for(int i = 0; i < arr.length; i++){
			assertEquals("Test acceptance of file with correct extension["+i+"]", true, filter.accept(new File("blag."+arr[i])));
		}
		File[] f = File.listRoots();
		if(f.length==0){
			fail("Environment can't supoprt this test");
		}
		else {
			for(int i = 0; i < f.length; i++){
				assertEquals(true, filter.accept(f[i]));
			}
		}
		assertEquals("Test filter description starts with given description", true, filter.getDescription().startsWith(desc));
	}

	/**
	 * Test the <code>accept(File f)</code> method.
	 * This method will also test the <code>addExtension</code> method.
	 */
	public void testAcceptFile() {

		GeneralFileFilter filter = new GeneralFileFilter();
		// A null file is refused before the extension set is consulted, however many extensions
		// have been added.
		assertEquals("Test null file name with no filters added", false, filter.accept(null));

		filter.addExtension("jpg");
		assertEquals("Test null file name with filter added", false, filter.accept(null));

		filter.addExtension("c");
		assertEquals("Test null file name with more that one filter added", false, filter.accept(null));

		assertEquals("Test accept of file with a configured extension (1)", true, filter.accept(new File("xxxxx.jpg")));
		assertEquals("Test accept of file with a configured extension (2)", true, filter.accept(new File("xxxxx.c")));

		// addExtension stores png in lower case and getFileExtension lowercases the file's
		// extension, so PnG, PNG and png all match.
		filter.addExtension("PnG");
		assertEquals("Test accept where extension given with mixed case and file extesnion has same mixed case", true, filter.accept(new File("somethingelse.PnG")));
		assertEquals("Test accept where extension given with mixed case and file extension is upper case", true, filter.accept(new File("someting.PNG")));
		assertEquals("Test accept where extension given with mixed case and file extension is lower case", true, filter.accept(new File("something.png")));

		filter.addExtension("EXE");
		assertEquals("Test accept where extension given in upper case and file extension is upper case", true, filter.accept(new File("FILE.EXE")));
		assertEquals("Test accept where extension given in upper case and file extension has mixed case", true, filter.accept(new File("t0tal.eXe")));
		// The name part of this path differs between platforms with different separators, but in
		// each case it ends in .exe, so the match holds.
		assertEquals("Test accept where extension given in uppser cae and file extension is lower case", true, filter.accept(new File("h/\\x0r.exe")));

		filter.addExtension("so");
		assertEquals("Test accept where extension appears in file name but extesion doesn't match", false, filter.accept(new File("something.not")));

		// The leading dot is stripped, so boom is stored; bigboom.mp3 contains boom only before
		// its last dot, and its extension mp3 is refused.
		filter.addExtension(".boom");
		assertEquals("Test accept where extension (give with leading .) appears in file name but extension doesn't match", false, filter.accept(new File("bigboom.mp3")));

		GeneralFileFilter filter1 = new GeneralFileFilter();
		filter1.addExtension(".jpg");
		assertEquals("Test accept of file with extension given with leading '.'", true, filter1.accept(new File("sasadsa.jpg")));

		String hiddenUnix = ".un*x_hidden";
		// The extension is stored as un*x_hidden, yet a file named .un*x_hidden has its only dot
		// at index 0, so getFileExtension returns null and the file is refused.
		filter1.addExtension(hiddenUnix);
		assertEquals("Test accept of un*x hidden file where extension == file name", false, filter1.accept(new File(hiddenUnix)));
		assertEquals("Test accept of un*x hidden file where extension == leading part of file name", false, filter1.accept(new File(".un*x")));
	}

	/**
	 * Test getFileExtension which is used by the <code>accept</code> method.
	 */
	public void testGetFileExtension() {
		GeneralFileFilter filter = new GeneralFileFilter();
		// lastIndexOf gives -1 here, which fails the dotIndex > 0 test, so the method returns
		// null.
		assertEquals("Test getFileExtension for file with no '.'", null, filter.getFileExtension(new File("no-extension")));
		assertEquals("Test with file that has extension", "jpg", filter.getFileExtension(new File("somefile.jpg")));
		assertEquals("test with file that has upper case extension", "jpg", filter.getFileExtension(new File("somefile.JPG")));
		assertEquals("Test with file that has mixed case extension", "jpg", filter.getFileExtension(new File("somefile.JpG")));
	}

	/**
	 * Test setDescription.
	 */
	public void testSetDescription() {
		GeneralFileFilter filter = new GeneralFileFilter();
		String text = "This is a description";
		filter.setDescription(text);
		// With no extensions the generated part is empty, so the result is the text followed by a
		// single space, hence the startsWith check.
		assertEquals(true, filter.getDescription().startsWith(text));
	}

	/**
	 * Test getDescription.
	 */
	public void testGetDescription() {
		GeneralFileFilter filter = new GeneralFileFilter();
		// No extensions and no user text give the empty string rather than null.
		assertEquals("Test No Description and no file filter", "", filter.getDescription());
		filter.addExtension("JPG");
		assertEquals("Test with only one upper case extension", "jpg", filter.getDescription());
		filter.addExtension(".gif");
		// Extensions are sorted before joining, so gif comes before jpg even though jpg was added
		// first; addExtension clears the cached text so that it is rebuilt.
		assertEquals("Test with two extensions", "gif, jpg",filter.getDescription());
		filter.setDescription("Test Desc");
		// setDescription clears the cache, and once user text is set the sorted list is wrapped in
		// parentheses and placed after a space.
		assertEquals("Test with two extensions and a user description", "Test Desc (gif, jpg)",filter.getDescription());
		// JPG was stored as jpg earlier, so the HashSet ignores this duplicate and the description
		// stays the same.
		filter.addExtension("jpg");
		assertEquals("Test with an extension added twice with different capitialisation", "Test Desc (gif, jpg)",filter.getDescription());
	}
}

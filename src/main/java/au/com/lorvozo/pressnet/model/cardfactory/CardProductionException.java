package au.com.lorvozo.pressnet.model.cardfactory;

/**
 * A general Exception for the CardFactory
 */
public class CardProductionException extends Exception {
    /**
     * No cause-taking constructor exists, so wrapped failures carry only a message.
     */
    public CardProductionException() {
        super();
    }

    public CardProductionException(String string) {
        super(string);
    }
}

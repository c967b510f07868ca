/*
 * Orders cards by ascending card number; CardManager.addCard uses it to keep its vector sorted.
 */
package au.com.lorvozo.pressnet.model;

import java.util.Comparator;

import org.log4j.Category;

public class CardNumberComparator implements Comparator {

    private static final Category logCat = Category.getInstance(CardNumberComparator.class.getName());

	public int compare(Object o1, Object o2) {
        int result = 0;
        Card c1;
        Card c2;

        try {
            c1 = (Card)o1;
            c2 = (Card)o2;
            // The result is the difference of the two numbers, so cards 3 and 7 give -4. Anything
            // that is not a Card is logged and treated as equal.
            result = c1.getCardNumber() - c2.getCardNumber();
        } catch (Exception e) {
            logCat.error("Error during comparision",
                e);
            result = 0;
        }

        return result;

	}
}

/*
 * Holds one card's entry in the status report: its number, description, alarm flag and a list of
 * child Summary objects added through addSummary. Equality and hash code both use only the card
 * number, so instances built on separate passes for the same card act as one key in a hash table.
 */
package au.com.lorvozo.pressnet.pns;

import java.util.ArrayList;

public class CardSummary implements Summary
{
    private int cardNumber;
    private String cardDescription;
    private ArrayList summaryElements;
    
    private boolean inAlarm;
    
    public CardSummary(int cardNumber, String description)
    {
        this.cardNumber = cardNumber;
        this.cardDescription = description;
        this.summaryElements = new ArrayList();
    }
    
    /**
     * Compares card numbers only and ignores description, alarm flag and children, so a card 5
     * rebuilt on a later pass equals the earlier card 5.
     */
    public boolean equals (Object obj)
    {
        if (obj instanceof CardSummary)
        {
             return ((this.cardNumber) == ((CardSummary) obj).cardNumber);
        }
        else 
        {
            return false;
        }
    }
    
    
    public int hashCode()
    {
        return this.cardNumber;
    }
    
    public String getCardDescription()
    {
        return cardDescription;
    }

    public void setCardDescription(String string)
    {
        cardDescription = string;
    }

    public int getCardNumber()
    {
        return cardNumber;
    }

    public void setCardNumber(int i)
    {
        cardNumber = i;
    }

    
    public void addSummary(Summary summary)
    {
        this.summaryElements.add(summary);
    }

    public ArrayList getSummaryElements()
    {
        return summaryElements;
    }
    
   
    public boolean inAlarm()
    {
        return this.inAlarm;
    }
    
   
    public void setInAlarm(boolean flag)
    {
        this.inAlarm = flag;
    }
    
}

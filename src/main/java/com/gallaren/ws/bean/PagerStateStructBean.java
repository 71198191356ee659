/*
 * Exposes paging state (mode, two orderings, offsets, page counters, four action flags and a note)
 * through the PagerStateStruct interface. It does so by forwarding every getter and setter to one
 * embedded PagerStateStructDataObject. The bean keeps no field values of its own, so writes land
 * in the data object and any other holder of that same object sees them. When the embedded object
 * is null, getters log a warning and return null, and setters log a warning and drop the value.
 * isEmpty, toString, hashCode and equals also resolve through the data object, with fixed results
 * when it is absent.
 */
package com.gallaren.ws.bean;

import com.gallaren.ws.PagerStateStruct;
import com.gallaren.ws.data.PagerStateStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PagerStateStructBean implements PagerStateStruct
{
    /**
     * One static logger shared by all instances and named after this class; every branch for an
     * absent data object writes its WARNING here, so one isEmpty call on such a bean can log many
     * lines.
     */
    private static final Logger log = Logger.getLogger(PagerStateStructBean.class.getName());

    // Bean composed of a data object.
    // This bean object serves as a wrapper around the underlying data object.
    private PagerStateStructDataObject dobj = null;

    /**
     * Starts with a fresh data object, so a bean made this way never takes the null-handling
     * branches.
     */
    public PagerStateStructBean()
    {
        this(new PagerStateStructDataObject());
    }
    /**
     * Stores the given object by reference, without copying it. Null is accepted and sends every
     * accessor to its warning branch. The field is assigned only in the constructors, so that
     * state lasts for the bean's whole life.
     */
    public PagerStateStructBean(PagerStateStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Returns the live embedded object, not a copy; every accessor below reads it through this
     * method on each call.
     */
    public PagerStateStructDataObject getDataObject()
    {
        return this.dobj;
    }

    /**
     * A null result is ambiguous: it comes either from an unset field in the data object or from
     * an absent data object, and only the WARNING log tells the two apart.
     */
    @Override
    public String getPagerMode()
    {
        if(getDataObject() != null) {
            return getDataObject().getPagerMode();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    /**
     * Passes the value through unchanged, null included; with no data object the value is lost and
     * only a warning records it.
     */
    public void setPagerMode(String pagerMode)
    {
        if(getDataObject() != null) {
            getDataObject().setPagerMode(pagerMode);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    @Override
    public String getPrimaryOrdering()
    {
        if(getDataObject() != null) {
            return getDataObject().getPrimaryOrdering();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setPrimaryOrdering(String primaryOrdering)
    {
        if(getDataObject() != null) {
            getDataObject().setPrimaryOrdering(primaryOrdering);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    @Override
    public String getSecondaryOrdering()
    {
        if(getDataObject() != null) {
            return getDataObject().getSecondaryOrdering();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setSecondaryOrdering(String secondaryOrdering)
    {
        if(getDataObject() != null) {
            getDataObject().setSecondaryOrdering(secondaryOrdering);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    /**
     * Returns a boxed Long so that an unset value can be null; a caller that unboxes it into a
     * long gets a NullPointerException when the field is unset or the data object is absent.
     */
    @Override
    public Long getCurrentOffset()
    {
        if(getDataObject() != null) {
            return getDataObject().getCurrentOffset();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    /**
     * No bounds check happens here; a negative or zero offset reaches the data object as given.
     */
    public void setCurrentOffset(Long currentOffset)
    {
        if(getDataObject() != null) {
            getDataObject().setCurrentOffset(currentOffset);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    @Override
    public Long getCurrentPage()
    {
        if(getDataObject() != null) {
            return getDataObject().getCurrentPage();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    /**
     * Page number and offset are set separately; this bean does not compute one from the other.
     */
    public void setCurrentPage(Long currentPage)
    {
        if(getDataObject() != null) {
            getDataObject().setCurrentPage(currentPage);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    @Override
    public Integer getPageSize()
    {
        if(getDataObject() != null) {
            return getDataObject().getPageSize();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    /**
     * A page size of zero or below is forwarded as is, because this bean does no validation before
     * the data object.
     */
    public void setPageSize(Integer pageSize)
    {
        if(getDataObject() != null) {
            getDataObject().setPageSize(pageSize);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    @Override
    public Long getTotalCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getTotalCount();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    /**
     * Like the other setters, this writes through immediately; nothing here keeps totalCount
     * consistent with the offsets or page counters.
     */
    public void setTotalCount(Long totalCount)
    {
        if(getDataObject() != null) {
            getDataObject().setTotalCount(totalCount);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    @Override
    public Long getLowerBoundTotalCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getLowerBoundTotalCount();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    /**
     * No relation to totalCount is enforced here; the two values are stored independently.
     */
    public void setLowerBoundTotalCount(Long lowerBoundTotalCount)
    {
        if(getDataObject() != null) {
            getDataObject().setLowerBoundTotalCount(lowerBoundTotalCount);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    @Override
    public Long getPreviousPageOffset()
    {
        if(getDataObject() != null) {
            return getDataObject().getPreviousPageOffset();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setPreviousPageOffset(Long previousPageOffset)
    {
        if(getDataObject() != null) {
            getDataObject().setPreviousPageOffset(previousPageOffset);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    @Override
    public Long getNextPageOffset()
    {
        if(getDataObject() != null) {
            return getDataObject().getNextPageOffset();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setNextPageOffset(Long nextPageOffset)
    {
        if(getDataObject() != null) {
            getDataObject().setNextPageOffset(nextPageOffset);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    @Override
    public Long getLastPageOffset()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastPageOffset();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setLastPageOffset(Long lastPageOffset)
    {
        if(getDataObject() != null) {
            getDataObject().setLastPageOffset(lastPageOffset);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    @Override
    public Long getLastPageIndex()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastPageIndex();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setLastPageIndex(Long lastPageIndex)
    {
        if(getDataObject() != null) {
            getDataObject().setLastPageIndex(lastPageIndex);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    /**
     * Boxed Boolean with three outcomes: true, false or null. Using it directly in an if statement
     * unboxes it and throws NullPointerException on null.
     */
    @Override
    public Boolean isFirstActionEnabled()
    {
        if(getDataObject() != null) {
            return getDataObject().isFirstActionEnabled();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setFirstActionEnabled(Boolean firstActionEnabled)
    {
        if(getDataObject() != null) {
            getDataObject().setFirstActionEnabled(firstActionEnabled);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    @Override
    public Boolean isPreviousActionEnabled()
    {
        if(getDataObject() != null) {
            return getDataObject().isPreviousActionEnabled();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setPreviousActionEnabled(Boolean previousActionEnabled)
    {
        if(getDataObject() != null) {
            getDataObject().setPreviousActionEnabled(previousActionEnabled);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    @Override
    public Boolean isNextActionEnabled()
    {
        if(getDataObject() != null) {
            return getDataObject().isNextActionEnabled();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setNextActionEnabled(Boolean nextActionEnabled)
    {
        if(getDataObject() != null) {
            getDataObject().setNextActionEnabled(nextActionEnabled);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    @Override
    public Boolean isLastActionEnabled()
    {
        if(getDataObject() != null) {
            return getDataObject().isLastActionEnabled();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    /**
     * The four action flags have independent setters and the bean does not derive them from the
     * offsets, so a caller must set them alongside the position fields.
     */
    public void setLastActionEnabled(Boolean lastActionEnabled)
    {
        if(getDataObject() != null) {
            getDataObject().setLastActionEnabled(lastActionEnabled);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }        
    }

    /**
     * With a data object present, emptiness is whatever the data object reports.
     */
    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            // This is the fallback for no data object. Each getter below runs against the same
            // null object, returns null and logs its own warning. The flag therefore stays false,
            // and the method returns true after one warning above plus seventeen from the getters.
            boolean atLeastOneFieldNonEmpty = false;
            // The !atLeastOneFieldNonEmpty guard skips the remaining getters once a set field is
            // found; none can be found here, so all seventeen are called.
            if(! atLeastOneFieldNonEmpty && getPagerMode() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getPrimaryOrdering() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getSecondaryOrdering() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getCurrentOffset() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getCurrentPage() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getPageSize() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getTotalCount() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getLowerBoundTotalCount() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getPreviousPageOffset() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getNextPageOffset() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getLastPageOffset() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getLastPageIndex() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && isFirstActionEnabled() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && isPreviousActionEnabled() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && isNextActionEnabled() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && isLastActionEnabled() != null) atLeastOneFieldNonEmpty = true;
            if(! atLeastOneFieldNonEmpty && getNote() != null) atLeastOneFieldNonEmpty = true;
            // Empty means no field was found set, hence the inverted flag.
            return(atLeastOneFieldNonEmpty == false);
        }
    }


    /**
     * Hands out the same instance as getDataObject, so the caller's changes and this bean's
     * setters affect each other; returns null if the bean was built with null.
     */
    public PagerStateStructDataObject toDataObject()
    {
        return getDataObject();
    }

    /**
     * Delegates formatting to the data object; a bean without one renders as the empty string
     * instead of throwing.
     */
    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    /**
     * Returns 0 for an absent data object, which matches equals: two beans that both lack a data
     * object are equal.
     */
    @Override
    public int hashCode() 
    {
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    /**
     * Equality is the equality of the wrapped data objects, and the other object must be a
     * PagerStateStructBean or a subclass. A bare PagerStateStructDataObject with the same fields
     * therefore compares unequal. Objects.equals makes two null data objects equal, and one null
     * against one non-null unequal.
     */
    @Override
    public boolean equals(Object obj) 
    {
        if(!(obj instanceof PagerStateStructBean)) {
            return false;
        } else {
            return Objects.equals(getDataObject(), ((PagerStateStructBean) obj).getDataObject());
        }
    }

}

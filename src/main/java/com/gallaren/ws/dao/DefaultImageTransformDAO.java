/*
 * Each public method opens its own persistence manager through getPersistenceManager and closes it
 * in a finally block, so nothing attached outlives a call. Lookups and deletes by guid go through
 * the key string that ImageTransformDataObject.composeKey builds, while every list read, paged or
 * not, funnels into the nine-argument findImageTransforms, and the key lists take the guids of its
 * results. Creates and updates share storeImageTransform. A missing record gives null or false;
 * every other failure comes out as a BaseException carrying the cause.
 */
package com.gallaren.ws.dao;

import com.google.appengine.api.datastore.Cursor;
import com.google.appengine.datanucleus.query.JDOCursorHelper;
import com.gallaren.ws.BaseException;
import com.gallaren.ws.core.StringCursor;
import com.gallaren.ws.dao.base.DefaultDAOBase;
import com.gallaren.ws.data.ImageTransformDataObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;
import javax.jdo.Transaction;

/**
 * ImageTransformDAO on JDO against App Engine's datastore. Every object it returns is detached with
 * all of its fields loaded, the embedded structs included. Queries run outside a transaction,
 * since the datastore allows only ancestor queries inside one; single-record writes run in one.
 */
public class DefaultImageTransformDAO extends DefaultDAOBase implements ImageTransformDAO
{
    private static final Logger log = Logger.getLogger(DefaultImageTransformDAO.class.getName());

    // Loads every field, so that detached copies carry the embedded structs too.
    @Override
    protected PersistenceManager getPersistenceManager()
    {
        // The group is set on each new manager before it is used, so the lookups, queries and
        // detach copies below all load every field.
        PersistenceManager pm = super.getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public ImageTransformDataObject getImageTransform(String guid) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // getObjectById goes straight to the key built from the guid and throws
            // JDOObjectNotFoundException when no record has it.
            ImageTransformDataObject imageTransform = pm.getObjectById(ImageTransformDataObject.class, ImageTransformDataObject.composeKey(guid));
            // The copy is detached before the finally block closes the manager, so the caller can
            // still read its fields afterwards.
            return pm.detachCopy(imageTransform);
        } catch(JDOObjectNotFoundException ex) {
            log.log(Level.INFO, "No ImageTransformDataObject for guid = " + guid);
            // A missing guid is an ordinary outcome here: it is logged at INFO and answered with
            // null rather than an exception.
            return null;
        } catch(Exception ex) {
            throw new BaseException("Failed to retrieve imageTransform for guid = " + guid, ex);
        } finally {
            pm.close();
        }
    }

    // Unknown guids are left out.
    @Override
    public List<ImageTransformDataObject> getImageTransforms(List<String> guids) throws BaseException
    {
        List<ImageTransformDataObject> imageTransforms = new ArrayList<ImageTransformDataObject>();
        // Each guid is a separate lookup with its own manager; results keep the order of guids, a
        // guid listed twice gives its record twice, and a null list throws NullPointerException
        // unwrapped, since nothing here catches it.
        for(String guid : guids) {
            ImageTransformDataObject imageTransform = getImageTransform(guid);
            if(imageTransform != null) {
                imageTransforms.add(imageTransform);
            }
        }
        return imageTransforms;
    }

    @Override
    public List<ImageTransformDataObject> getAllImageTransforms() throws BaseException
    {
        // With offset and count both null no range is set, so every stored record is read into one
        // list.
        return getAllImageTransforms(null, null, null);
    }

    @Override
    public List<ImageTransformDataObject> getAllImageTransforms(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllImageTransforms(ordering, offset, count, null);
    }

    @Override
    public List<ImageTransformDataObject> getAllImageTransforms(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // A null filter with no parameters makes the query match every record.
        return findImageTransforms(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllImageTransformKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllImageTransformKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllImageTransformKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findImageTransformKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<ImageTransformDataObject> findImageTransforms(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // These shorter overloads only fill the missing arguments with null, so they behave
        // exactly as the nine-argument form.
        return findImageTransforms(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ImageTransformDataObject> findImageTransforms(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findImageTransforms(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ImageTransformDataObject> findImageTransforms(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findImageTransforms(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The filter's parameters are declared in params and bound to values in order. A forward
     * cursor that holds a cursor string is where the page starts (offset then counts from there),
     * and on return it holds where the next page starts. Without a count, offset reads at most
     * MAX_FETCH_COUNT records.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ImageTransformDataObject> findImageTransforms(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ImageTransformDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(ordering != null) {
                q.setOrdering(ordering);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            if(grouping != null) {
                q.setGrouping(grouping);
            }
            if(unique != null) {
                q.setUnique(unique);
            }
            // A holder whose string is null leaves the query starting at the beginning, yet it is
            // still filled in on return, so an empty StringCursor can be passed for the first
            // page.
            if(forwardCursor != null && forwardCursor.getWebSafeString() != null) {
                Map<String, Object> extensions = new HashMap<String, Object>();
                // A malformed cursor string fails here and, like any other failure in this block,
                // comes out as a BaseException.
                extensions.put(JDOCursorHelper.CURSOR_EXTENSION, Cursor.fromWebSafeString(forwardCursor.getWebSafeString()));
                q.setExtensions(extensions);
            }
            if(offset != null || count != null) {
                // setRange takes an inclusive start and an exclusive end: offset 20 with count 10
                // gives 20 to 30, records 20 through 29; a null offset counts from 0, so count 10
                // alone gives 0 to 10.
                long fromIncl = (offset == null) ? 0L : offset;
                // When only offset is given the end is offset plus MAX_FETCH_COUNT, so offset 5
                // reads at most MAX_FETCH_COUNT records starting with the sixth.
                q.setRange(fromIncl, fromIncl + ((count == null) ? MAX_FETCH_COUNT : count));
            }
            // values are bound by position, so their order must match the declarations in params;
            // with values null the query runs with no arguments.
            Object result = (values == null) ? q.execute() : q.executeWithArray(values.toArray());

            List<ImageTransformDataObject> imageTransforms = new ArrayList<ImageTransformDataObject>();
            if(result instanceof List) {
                List<ImageTransformDataObject> list = (List<ImageTransformDataObject>) result;
                // The copies are made while the manager is still open; they, not the managed
                // instances, are what the caller gets.
                imageTransforms.addAll(pm.detachCopyAll(list));
                if(forwardCursor != null) {
                    // JDOCursorHelper reads the cursor from the query's own result list, so list
                    // is used here rather than the detached copies.
                    Cursor cursor = JDOCursorHelper.getCursor(list);
                    // A null cursor from the datastore clears the holder's string, so a following
                    // call with it starts from the beginning again.
                    forwardCursor.setWebSafeString((cursor == null) ? null : cursor.toWebSafeString());
                }
            } else if(result != null) {
                // A unique query gives the one matching record itself.
                imageTransforms.add(pm.detachCopy((ImageTransformDataObject) result));
            }
            // No match gives an empty list, never null.
            return imageTransforms;
        } catch(Exception ex) {
            // The message names only the filter; the wrapped cause carries the details.
            throw new BaseException("Failed to find imageTransforms for filter = " + filter, ex);
        } finally {
            pm.close();
        }
    }

    @Override
    public List<String> findImageTransformKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findImageTransformKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    // Returns the guids of the records that findImageTransforms gives.
    @Override
    public List<String> findImageTransformKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        List<String> keys = new ArrayList<String>();
        // Whole records are loaded and detached just to take their guids, with the same paging and
        // cursor handling as findImageTransforms.
        for(ImageTransformDataObject imageTransform : findImageTransforms(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor)) {
            keys.add(imageTransform.getGuid());
        }
        return keys;
    }

    // aggregate is the query's result expression, "count(this)" when null.
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ImageTransformDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) makes the query return the number of matches instead of records; another
            // aggregate, such as max over a numeric field, is returned the same way.
            q.setResult((aggregate == null) ? "count(this)" : aggregate);
            Object result = (values == null) ? q.execute() : q.executeWithArray(values.toArray());
            // Any Number result is widened to long, a null result stays null, and a non-number
            // result fails the cast and becomes a BaseException.
            return (result == null) ? null : ((Number) result).longValue();
        } catch(Exception ex) {
            throw new BaseException("Failed to count imageTransforms for filter = " + filter, ex);
        } finally {
            pm.close();
        }
    }

    // Sets createdTime and stores the record; the object passed in is detached on return.
    @Override
    public String createImageTransform(ImageTransformDataObject imageTransform) throws BaseException
    {
        // Only createdTime is set here; modifiedTime is left as given, because the store below
        // runs with modified false.
        imageTransform.setCreatedTime(System.currentTimeMillis());
        storeImageTransform(imageTransform, false);
        return imageTransform.getGuid();
    }

    // Stores the record and sets modifiedTime.
    @Override
    public Boolean updateImageTransform(ImageTransformDataObject imageTransform) throws BaseException
    {
        // Every call that does not throw returns true; a failed store arrives as BaseException,
        // never as false.
        storeImageTransform(imageTransform, true);
        return true;
    }

    // modifiedTime is set on the attached object, so that the change is tracked even when a
    // detached object was passed in.
    private void storeImageTransform(ImageTransformDataObject imageTransform, boolean modified) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        // Attaching in place fails in the datastore plugin when a detached record's embedded struct
        // was changed, so a detached record is attached as a copy.
        pm.setCopyOnAttach(true);
        // The attach and the modified time share one transaction, so both are stored or neither
        // is.
        Transaction tx = pm.currentTransaction();
        try {
            tx.begin();
            // With copy-on-attach, makePersistent returns the managed instance, which may not be
            // the object passed in.
            ImageTransformDataObject attached = pm.makePersistent(imageTransform);
            if(modified) {
                attached.setModifiedTime(System.currentTimeMillis());
            }
            tx.commit();
        } catch(Exception ex) {
            throw new BaseException("Failed to store imageTransform with guid = " + imageTransform.getGuid(), ex);
        } finally {
            // The transaction is still active only when commit was not reached or failed; it is
            // rolled back before the manager closes.
            if(tx.isActive()) {
                tx.rollback();
            }
            pm.close();
        }
    }

    // False when there is no record for the guid.
    @Override
    public Boolean deleteImageTransform(String guid) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        Transaction tx = pm.currentTransaction();
        try {
            // Lookup and delete run in one transaction, so the record deleted is the one just
            // found.
            tx.begin();
            pm.deletePersistent(pm.getObjectById(ImageTransformDataObject.class, ImageTransformDataObject.composeKey(guid)));
            tx.commit();
            return true;
        } catch(JDOObjectNotFoundException ex) {
            log.log(Level.INFO, "No ImageTransformDataObject to delete for guid = " + guid);
            // A guid with no record is reported as false, not as an error.
            return false;
        } catch(Exception ex) {
            throw new BaseException("Failed to delete imageTransform with guid = " + guid, ex);
        } finally {
            if(tx.isActive()) {
                tx.rollback();
            }
            pm.close();
        }
    }

    @Override
    public Boolean deleteImageTransform(ImageTransformDataObject imageTransform) throws BaseException
    {
        // Deletes by the object's guid alone; a null object throws NullPointerException before any
        // manager is opened.
        return deleteImageTransform(imageTransform.getGuid());
    }

    @Override
    public Long deleteImageTransforms(String filter, String params, List<String> values) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ImageTransformDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll returns how many records it deleted and runs with no transaction
            // around it; a null filter deletes every record.
            return (values == null) ? q.deletePersistentAll() : q.deletePersistentAll(values.toArray());
        } catch(Exception ex) {
            throw new BaseException("Failed to delete imageTransforms for filter = " + filter, ex);
        } finally {
            pm.close();
        }
    }
}

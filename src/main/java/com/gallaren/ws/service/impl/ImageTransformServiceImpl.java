/*
 * Serves ImageTransform records by turning service calls into calls on the ImageTransform DAO,
 * which it gets from DAOFactoryManager. Reads wrap each returned data object in an
 * ImageTransformBean. Writes go the other way: beans, other ImageTransform implementations or
 * loose field values, nested structs included, become an ImageTransformDataObject before being
 * handed on. The class keeps no state besides its logger. A null ImageTransform, or a null guid
 * where a record must already exist (update and delete), is rejected with BadRequestException
 * before the DAO is reached, while query, filter and paging arguments pass through unchecked.
 */
package com.gallaren.ws.service.impl;

import com.gallaren.ws.BaseException;
import com.gallaren.ws.CropTransformStruct;
import com.gallaren.ws.ImageTransform;
import com.gallaren.ws.ReferrerInfoStruct;
import com.gallaren.ws.ResizeTransformStruct;
import com.gallaren.ws.RotateTransformStruct;
import com.gallaren.ws.bean.CropTransformStructBean;
import com.gallaren.ws.bean.ImageTransformBean;
import com.gallaren.ws.bean.ReferrerInfoStructBean;
import com.gallaren.ws.bean.ResizeTransformStructBean;
import com.gallaren.ws.bean.RotateTransformStructBean;
import com.gallaren.ws.core.StringCursor;
import com.gallaren.ws.dao.DAOFactory;
import com.gallaren.ws.data.CropTransformStructDataObject;
import com.gallaren.ws.data.ImageTransformDataObject;
import com.gallaren.ws.data.ReferrerInfoStructDataObject;
import com.gallaren.ws.data.ResizeTransformStructDataObject;
import com.gallaren.ws.data.RotateTransformStructDataObject;
import com.gallaren.ws.exception.BadRequestException;
import com.gallaren.ws.service.DAOFactoryManager;
import com.gallaren.ws.service.ImageTransformService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stateless service, so one instance can be shared. Most public methods either delegate to a
 * fuller overload with nulls for the missing arguments, or make exactly one DAO call and adapt its
 * input or output.
 */
public class ImageTransformServiceImpl implements ImageTransformService
{
    /**
     * Logging levels follow one pattern across the class: FINER marks BEGIN/END, FINE records
     * query arguments, WARNING reports a DAO result of null, and INFO records a rejected parameter
     * just before BadRequestException is thrown. The isLoggable guards keep the string
     * concatenation from running when that level is off.
     */
    private static final Logger log = Logger.getLogger(ImageTransformServiceImpl.class.getName());

    // Returns the DAOFactory instance.
    private static DAOFactory getDAOFactory()
    {
        // No factory is cached in this class, so every DAO call looks the factory up again through
        // DAOFactoryManager at call time.
        return DAOFactoryManager.getDAOFactory();
    }

    // Returns the ImageTransform for the given key.
    @Override
    public ImageTransform getImageTransform(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // The DAO's null result is the only signal of a missing record here; the method logs a
        // warning and returns null instead of throwing, so callers must null-check.
        ImageTransformDataObject dataObj = getDAOFactory().getImageTransformDAO().getImageTransform(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ImageTransformDataObject for guid = " + guid);
            return null;
        }
        // The data object is wrapped in a bean rather than returned directly, so callers receive
        // the bean form of the interface.
        ImageTransformBean bean = new ImageTransformBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Reads one property by name from the stored record. A missing record gives null; so does an
     * unknown field name, since no branch matches and control falls to the final return. A null
     * field reaches the first equals call only after a record is found, and then throws
     * NullPointerException. Names are matched case-sensitively, so "Guid" returns null.
     */
    @Override
    public Object getImageTransform(String guid, String field) throws BaseException
    {
        // Each call fetches the whole record, even though only one property is returned.
        ImageTransformDataObject dataObj = getDAOFactory().getImageTransformDAO().getImageTransform(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ImageTransformDataObject for guid = " + guid);
            return null;
        }
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("transformType")) {
            return dataObj.getTransformType();
        } else if(field.equals("resizeTransform")) {
            return dataObj.getResizeTransform();
        } else if(field.equals("cropTransform")) {
            return dataObj.getCropTransform();
        } else if(field.equals("rotateTransform")) {
            return dataObj.getRotateTransform();
        } else if(field.equals("inputFormat")) {
            return dataObj.getInputFormat();
        } else if(field.equals("inputImage")) {
            return dataObj.getInputImage();
        } else if(field.equals("outputFormat")) {
            return dataObj.getOutputFormat();
        } else if(field.equals("outputImage")) {
            return dataObj.getOutputImage();
        } else if(field.equals("deferred")) {
            return dataObj.isDeferred();
        } else if(field.equals("transformStatus")) {
            return dataObj.getTransformStatus();
        } else if(field.equals("referrerInfo")) {
            return dataObj.getReferrerInfo();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }  // Add more else-if's if the object includes other types of fields.
        // Null here can mean an unknown name or a stored property whose value is null; the caller
        // cannot tell these apart.
        return null;
    }

    @Override
    public List<ImageTransform> getImageTransforms(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list is built before the DAO call so that a null DAO result still yields an empty
        // list rather than null.
        List<ImageTransform> list = new ArrayList<ImageTransform>();
        // The guid list is passed through as given; the DAO decides how missing or duplicate guids
        // are handled.
        List<ImageTransformDataObject> dataObjs =  getDAOFactory().getImageTransformDAO().getImageTransforms(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ImageTransformDataObject list.");
        } else {
            Iterator<ImageTransformDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ImageTransformDataObject dataObj = it.next();
                list.add(new ImageTransformBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }


    @Override
    public List<ImageTransform> getAllImageTransforms() throws BaseException
    {
        // Entry point of a delegation chain: this call becomes (null, null, null) and then (null,
        // null, null, null), so with no ordering, offset, count or cursor every choice is left to
        // the DAO.
        return getAllImageTransforms(null, null, null);
    }

    @Override
    public List<ImageTransform> getAllImageTransforms(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and delegates to the cursor-aware overload.
        return getAllImageTransforms(ordering, offset, count, null);
    }

    @Override
    public List<ImageTransform> getAllImageTransforms(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Add all param validation logic here. [TBD]
        if(log.isLoggable(Level.FINER)) log.finer("getAllImageTransforms(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ImageTransform> list = new ArrayList<ImageTransform>();
        // Ordering, offset, count and cursor go to the DAO unchecked. The cursor object is passed
        // by reference, so the DAO may update it for the next page.
        List<ImageTransformDataObject> dataObjs =  getDAOFactory().getImageTransformDAO().getAllImageTransforms(ordering, offset, count, forwardCursor);
        // A null result is logged and turned into an empty list. An empty list therefore cannot be
        // told apart from a DAO failure.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ImageTransformDataObject list.");
        } else {
            Iterator<ImageTransformDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ImageTransformDataObject dataObj = it.next();
                list.add(new ImageTransformBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }


    @Override
    public List<String> getAllImageTransformKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and delegates.
        return getAllImageTransformKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllImageTransformKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Add all param validation logic here. [TBD]
        if(log.isLoggable(Level.FINER)) log.finer(" getAllImageTransformKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the object-list methods, the key list is returned exactly as the DAO gave it, so
        // a null result reaches the caller as null after the warning.
        List<String> keys =  getDAOFactory().getImageTransformDAO().getAllImageTransformKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ImageTransform key list.");
        }

        log.finer("END");
        return keys;
    }


    @Override
    public List<ImageTransform> findImageTransforms(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null, and then the cursor with null,
        // through the next overload.
        return findImageTransforms(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ImageTransform> findImageTransforms(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and delegates to the full search.
        return findImageTransforms(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ImageTransform> findImageTransforms(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Add all param validation logic here. [TBD]
        if(log.isLoggable(Level.FINE)) log.fine("ImageTransformServiceImpl.findImageTransforms(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ImageTransform> list = new ArrayList<ImageTransform>();
        // Every search argument, including the values list that goes with params, goes to the DAO
        // unchanged; filter syntax and parameter binding are the DAO's concern.
        List<ImageTransformDataObject> dataObjs =  getDAOFactory().getImageTransformDAO().findImageTransforms(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // As with the other list queries, a null search result becomes an empty list after a
        // warning.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find imageTransforms for the given criterion.");
        } else {
            Iterator<ImageTransformDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ImageTransformDataObject dataObj = it.next();
                list.add(new ImageTransformBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findImageTransformKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and delegates to the full key search.
        return findImageTransformKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findImageTransformKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Add all param validation logic here. [TBD]
        if(log.isLoggable(Level.FINE)) log.fine("ImageTransformServiceImpl.findImageTransformKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // The key list is returned as is, null included, just as in getAllImageTransformKeys.
        List<String> keys =  getDAOFactory().getImageTransformDAO().findImageTransformKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ImageTransform keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }


    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Add all param validation logic here. [TBD]
        if(log.isLoggable(Level.FINE)) log.fine("ImageTransformServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The count is returned unchanged, with no null check or warning. The aggregate argument
        // is passed on but not interpreted here.
        Long count =  getDAOFactory().getImageTransformDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }


    /**
     * Creates a record from loose values. Each nested struct goes through the same three-way
     * conversion: a bean supplies its own data object, any other implementation is copied field by
     * field, and null stays null.
     */
    @Override
    public String createImageTransform(String user, String transformType, ResizeTransformStruct resizeTransform, CropTransformStruct cropTransform, RotateTransformStruct rotateTransform, String inputFormat, String inputImage, String outputFormat, String outputImage, Boolean deferred, Integer transformStatus, ReferrerInfoStruct referrerInfo, String note, String status) throws BaseException
    {
        ResizeTransformStructDataObject resizeTransformDobj = null;
        // The bean case comes first because any bean would also pass the interface test below and
        // would then be copied by getters instead of converted by toDataObject.
        if(resizeTransform instanceof ResizeTransformStructBean) {
            resizeTransformDobj = ((ResizeTransformStructBean) resizeTransform).toDataObject();
        } else if(resizeTransform instanceof ResizeTransformStruct) {
            resizeTransformDobj = new ResizeTransformStructDataObject(resizeTransform.getUuid(), resizeTransform.getTargetWidth(), resizeTransform.getTargetHeight(), resizeTransform.isStretchAllowed(), resizeTransform.getCropOffsetX(), resizeTransform.getCropOffsetY());
        } else {
            resizeTransformDobj = null;
        }
        CropTransformStructDataObject cropTransformDobj = null;
        if(cropTransform instanceof CropTransformStructBean) {
            cropTransformDobj = ((CropTransformStructBean) cropTransform).toDataObject();
        } else if(cropTransform instanceof CropTransformStruct) {
            cropTransformDobj = new CropTransformStructDataObject(cropTransform.getUuid(), cropTransform.getLeftX(), cropTransform.getTopY(), cropTransform.getRightX(), cropTransform.getBottomY());
        } else {
            cropTransformDobj = null;
        }
        RotateTransformStructDataObject rotateTransformDobj = null;
        if(rotateTransform instanceof RotateTransformStructBean) {
            rotateTransformDobj = ((RotateTransformStructBean) rotateTransform).toDataObject();
        } else if(rotateTransform instanceof RotateTransformStruct) {
            rotateTransformDobj = new RotateTransformStructDataObject(rotateTransform.getUuid(), rotateTransform.getRotationAngle());
        } else {
            rotateTransformDobj = null;
        }
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            referrerInfoDobj = null;
        }
        // The guid is passed as null because a new record is being created; the guid that comes
        // back from the DAO is what the caller receives.
        ImageTransformDataObject dataObj = new ImageTransformDataObject(null, user, transformType, resizeTransformDobj, cropTransformDobj, rotateTransformDobj, inputFormat, inputImage, outputFormat, outputImage, deferred, transformStatus, referrerInfoDobj, note, status);
        // The built object is never null, so the null check in the overload always passes for this
        // path.
        return createImageTransform(dataObj);
    }

    @Override
    public String createImageTransform(ImageTransform imageTransform) throws BaseException
    {
        log.finer("BEGIN");

        // A null argument is rejected before any DAO access, so nothing is written.
        if(imageTransform == null) {
            log.log(Level.INFO, "Param imageTransform is null!");
            throw new BadRequestException("Param imageTransform object is null!");
        }
        ImageTransformDataObject dataObj = null;
        // A data object is handed to the DAO as the very same instance, without building a new
        // one.
        if(imageTransform instanceof ImageTransformDataObject) {
            dataObj = (ImageTransformDataObject) imageTransform;
        } else if(imageTransform instanceof ImageTransformBean) {
            dataObj = ((ImageTransformBean) imageTransform).toDataObject();
        } else {
            // Any other ImageTransform implementation is copied through its getters, guid
            // included, so a guid set by the caller is passed on to the DAO.
            dataObj = new ImageTransformDataObject(imageTransform.getGuid(), imageTransform.getUser(), imageTransform.getTransformType(), imageTransform.getResizeTransform(), imageTransform.getCropTransform(), imageTransform.getRotateTransform(), imageTransform.getInputFormat(), imageTransform.getInputImage(), imageTransform.getOutputFormat(), imageTransform.getOutputImage(), imageTransform.isDeferred(), imageTransform.getTransformStatus(), imageTransform.getReferrerInfo(), imageTransform.getNote(), imageTransform.getStatus());
        }
        // The returned guid comes straight from the DAO and is not checked for null.
        String guid = getDAOFactory().getImageTransformDAO().createImageTransform(dataObj);

        if (log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }


    @Override
    public Boolean updateImageTransform(String guid, String user, String transformType, ResizeTransformStruct resizeTransform, CropTransformStruct cropTransform, RotateTransformStruct rotateTransform, String inputFormat, String inputImage, String outputFormat, String outputImage, Boolean deferred, Integer transformStatus, ReferrerInfoStruct referrerInfo, String note, String status) throws BaseException
    {
        // A null guid throws BadRequestException here, since the data object's constructor would
        // replace it with a new one and the update would store a new record.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        // Nested structs are converted exactly as in createImageTransform: bean by toDataObject,
        // other implementations field by field, null left null.
        ResizeTransformStructDataObject resizeTransformDobj = null;
        if(resizeTransform instanceof ResizeTransformStructBean) {
            resizeTransformDobj = ((ResizeTransformStructBean) resizeTransform).toDataObject();
        } else if(resizeTransform instanceof ResizeTransformStruct) {
            resizeTransformDobj = new ResizeTransformStructDataObject(resizeTransform.getUuid(), resizeTransform.getTargetWidth(), resizeTransform.getTargetHeight(), resizeTransform.isStretchAllowed(), resizeTransform.getCropOffsetX(), resizeTransform.getCropOffsetY());
        } else {
            resizeTransformDobj = null;
        }
        CropTransformStructDataObject cropTransformDobj = null;
        if(cropTransform instanceof CropTransformStructBean) {
            cropTransformDobj = ((CropTransformStructBean) cropTransform).toDataObject();
        } else if(cropTransform instanceof CropTransformStruct) {
            cropTransformDobj = new CropTransformStructDataObject(cropTransform.getUuid(), cropTransform.getLeftX(), cropTransform.getTopY(), cropTransform.getRightX(), cropTransform.getBottomY());
        } else {
            cropTransformDobj = null;
        }
        RotateTransformStructDataObject rotateTransformDobj = null;
        if(rotateTransform instanceof RotateTransformStructBean) {
            rotateTransformDobj = ((RotateTransformStructBean) rotateTransform).toDataObject();
        } else if(rotateTransform instanceof RotateTransformStruct) {
            rotateTransformDobj = new RotateTransformStructDataObject(rotateTransform.getUuid(), rotateTransform.getRotationAngle());
        } else {
            rotateTransformDobj = null;
        }
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            referrerInfoDobj = null;
        }
        // The caller's guid, checked above, goes into the data object.
        ImageTransformDataObject dataObj = new ImageTransformDataObject(guid, user, transformType, resizeTransformDobj, cropTransformDobj, rotateTransformDobj, inputFormat, inputImage, outputFormat, outputImage, deferred, transformStatus, referrerInfoDobj, note, status);
        // The overload repeats the null-guid check, which cannot fail here because guid was
        // checked above.
        return updateImageTransform(dataObj);
    }

    @Override
    public Boolean updateImageTransform(ImageTransform imageTransform) throws BaseException
    {
        log.finer("BEGIN");

        // Both a null object and a null guid are rejected, since an update needs the key of an
        // existing record.
        if(imageTransform == null || imageTransform.getGuid() == null) {
            log.log(Level.INFO, "Param imageTransform or its guid is null!");
            throw new BadRequestException("Param imageTransform object or its guid is null!");
        }
        ImageTransformDataObject dataObj = null;
        // Same conversion order as in create: a data object goes through as is, a bean is
        // converted, and anything else is copied via getters.
        if(imageTransform instanceof ImageTransformDataObject) {
            dataObj = (ImageTransformDataObject) imageTransform;
        } else if(imageTransform instanceof ImageTransformBean) {
            dataObj = ((ImageTransformBean) imageTransform).toDataObject();
        } else {
            dataObj = new ImageTransformDataObject(imageTransform.getGuid(), imageTransform.getUser(), imageTransform.getTransformType(), imageTransform.getResizeTransform(), imageTransform.getCropTransform(), imageTransform.getRotateTransform(), imageTransform.getInputFormat(), imageTransform.getInputImage(), imageTransform.getOutputFormat(), imageTransform.getOutputImage(), imageTransform.isDeferred(), imageTransform.getTransformStatus(), imageTransform.getReferrerInfo(), imageTransform.getNote(), imageTransform.getStatus());
        }
        // The DAO's Boolean is returned unchanged, so what true, false or null mean is up to the
        // DAO.
        Boolean suc = getDAOFactory().getImageTransformDAO().updateImageTransform(dataObj);

        if (log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteImageTransform(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null guid is rejected before the DAO is asked to delete anything.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        // Deletes by key only, without loading the record first.
        Boolean suc = getDAOFactory().getImageTransformDAO().deleteImageTransform(guid);

        if (log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteImageTransform(ImageTransform imageTransform) throws BaseException
    {
        log.finer("BEGIN");

        // Deleting by object still needs a guid, so a null object or guid is rejected before
        // conversion.
        if(imageTransform == null || imageTransform.getGuid() == null) {
            log.log(Level.INFO, "Param imageTransform or its guid is null!");
            throw new BadRequestException("Param imageTransform object or its guid is null!");
        }
        // The whole object is converted, not just its guid, because the DAO's delete overload
        // takes a data object.
        ImageTransformDataObject dataObj = null;
        if(imageTransform instanceof ImageTransformDataObject) {
            dataObj = (ImageTransformDataObject) imageTransform;
        } else if(imageTransform instanceof ImageTransformBean) {
            dataObj = ((ImageTransformBean) imageTransform).toDataObject();
        } else {
            dataObj = new ImageTransformDataObject(imageTransform.getGuid(), imageTransform.getUser(), imageTransform.getTransformType(), imageTransform.getResizeTransform(), imageTransform.getCropTransform(), imageTransform.getRotateTransform(), imageTransform.getInputFormat(), imageTransform.getInputImage(), imageTransform.getOutputFormat(), imageTransform.getOutputImage(), imageTransform.isDeferred(), imageTransform.getTransformStatus(), imageTransform.getReferrerInfo(), imageTransform.getNote(), imageTransform.getStatus());
        }
        Boolean suc = getDAOFactory().getImageTransformDAO().deleteImageTransform(dataObj);

        if (log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteImageTransforms(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete by filter. No argument is checked here, so a null filter reaches the DAO as
        // null; what it then removes is the DAO's choice, and the returned count is the DAO's
        // figure.
        Long count = getDAOFactory().getImageTransformDAO().deleteImageTransforms(filter, params, values);

        if (log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}

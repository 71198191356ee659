/*
 * Runs the transform service against an in-memory local datastore that the test helper sets up
 * before each test and tears down after it, so every test starts with no records. Each test
 * creates records from a fully filled wire-form sample. It then reads, pages, queries, updates or
 * deletes them through the service's overloads. Results are checked by type name, guid list, count
 * or a field-by-field JSON comparison. Guids and created times come from the service, so tests
 * copy them into their expected objects before comparing. Bad input is expected to surface as
 * BadRequestException or BaseException.
 */
package com.gallaren.ws.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.gallaren.ws.BaseException;
import com.gallaren.ws.ImageTransform;
import com.gallaren.ws.RotateTransformStruct;
import com.gallaren.ws.bean.ImageTransformBean;
import com.gallaren.ws.bean.ResizeTransformStructBean;
import com.gallaren.ws.bean.RotateTransformStructBean;
import com.gallaren.ws.core.StringCursor;
import com.gallaren.ws.exception.BadRequestException;
import com.gallaren.ws.service.ImageTransformService;
import com.gallaren.ws.stub.CropTransformStructStub;
import com.gallaren.ws.stub.ImageTransformStub;
import com.gallaren.ws.stub.ReferrerInfoStructStub;
import com.gallaren.ws.stub.ResizeTransformStructStub;
import com.gallaren.ws.stub.RotateTransformStructStub;
import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ImageTransformServiceImplTest
{
    /**
     * JUnit builds a new instance for each test method, so each test has its own helper and
     * datastore.
     */
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());
    private ImageTransformService service;

    @Before
    public void setUp()
    {
        helper.setUp();
        service = new ImageTransformServiceImpl();
    }

    @After
    public void tearDown()
    {
        helper.tearDown();
    }

    // A wire-form transform with every field and struct set.
    private static ImageTransformStub sample(String user, String transformType)
    {
        // Guid, created time and modified time are left unset; the service assigns the first two
        // on create, and the modified time stays null until an update.
        ImageTransformStub stub = new ImageTransformStub();
        stub.setUser(user);
        stub.setTransformType(transformType);
        ResizeTransformStructStub resize = new ResizeTransformStructStub();
        resize.setUuid("r-1");
        resize.setTargetWidth(320);
        resize.setTargetHeight(240);
        resize.setStretchAllowed(true);
        resize.setCropOffsetX(0.25);
        resize.setCropOffsetY(0.5);
        stub.setResizeTransform(resize);
        CropTransformStructStub crop = new CropTransformStructStub();
        crop.setUuid("c-1");
        crop.setLeftX(1.0);
        crop.setTopY(2.0);
        crop.setRightX(3.0);
        crop.setBottomY(4.0);
        stub.setCropTransform(crop);
        RotateTransformStructStub rotate = new RotateTransformStructStub();
        rotate.setUuid("o-1");
        rotate.setRotationAngle(90);
        stub.setRotateTransform(rotate);
        stub.setInputFormat("png");
        stub.setInputImage("in.png");
        stub.setOutputFormat("jpeg");
        stub.setOutputImage("out.jpg");
        stub.setDeferred(false);
        stub.setTransformStatus(2);
        ReferrerInfoStructStub referrer = new ReferrerInfoStructStub();
        referrer.setReferer("http://localhost/page");
        referrer.setUserAgent("agent");
        referrer.setLanguage("en");
        referrer.setHostname("localhost");
        referrer.setIpAddress("127.0.0.1");
        referrer.setNote("referrer note");
        stub.setReferrerInfo(referrer);
        stub.setNote("note");
        stub.setStatus("new");
        return stub;
    }

    // Compares every field, nested structs included, through the wire form.
    private static void assertSameFields(ImageTransform expected, ImageTransform actual)
    {
        // Both sides go through the same stub copy and JSON writer, so the strings match only when
        // every field, nested structs included, is equal, and a difference shows up as a text
        // diff.
        assertEquals(new ImageTransformStub(expected).toJsonString(), new ImageTransformStub(actual).toJsonString());
    }

    /**
     * Collects the types in list order, so assertions on these lists also check ordering.
     */
    private static List<String> transformTypes(List<ImageTransform> imageTransforms)
    {
        List<String> types = new ArrayList<String>();
        for(ImageTransform imageTransform : imageTransforms) {
            types.add(imageTransform.getTransformType());
        }
        return types;
    }

    private List<String> createTypes(String user, String... transformTypes) throws BaseException
    {
        // Guids come back in the order of the given types, so guids.get(i) belongs to the i-th
        // type.
        List<String> guids = new ArrayList<String>();
        for(String transformType : transformTypes) {
            guids.add(service.createImageTransform(sample(user, transformType)));
        }
        return guids;
    }

    @Test
    public void createsFromFieldsAndFromObjects() throws Exception
    {
        ImageTransformStub stub = sample("alice", "resize");
        String fromStub = service.createImageTransform(stub);
        ImageTransform stored = service.getImageTransform(fromStub);
        assertNotNull(stored.getCreatedTime());
        // Guid and created time are assigned by the service, so they are copied from the stored
        // record into the stub; every other field must round-trip unchanged.
        stub.setGuid(fromStub);
        stub.setCreatedTime(stored.getCreatedTime());
        assertSameFields(stub, stored);

        ResizeTransformStructBean resize = new ResizeTransformStructBean();
        resize.setTargetWidth(64);
        // The field-wise overload gets a resize struct with only a target width, no crop or rotate
        // struct, and the sample's referrer info; the test reads back the user, the width and the
        // referer.
        String fromFields = service.createImageTransform("bob", "thumb", resize, null, null, "png", "a.png", "png", "b.png", true, 1, stub.getReferrerInfo(), null, null);
        ImageTransform fieldsStored = service.getImageTransform(fromFields);
        assertEquals("bob", fieldsStored.getUser());
        assertEquals(Integer.valueOf(64), fieldsStored.getResizeTransform().getTargetWidth());
        assertEquals("http://localhost/page", fieldsStored.getReferrerInfo().getReferer());

        ImageTransformBean bean = new ImageTransformBean();
        bean.setUser("carol");
        // The test expects create to return exactly the bean's own guid and the record to be
        // readable under it.
        assertEquals(bean.getGuid(), service.createImageTransform(bean));
        assertEquals("carol", service.getImageTransform(bean.getGuid()).getUser());

        try {
            // The cast picks the object overload; a null there must raise BadRequestException.
            service.createImageTransform((ImageTransform) null);
            fail("a null transform is a bad request");
        } catch(BadRequestException expected) {
        }
    }

    @Test
    public void readsByGuidFieldAndGuids() throws Exception
    {
        List<String> guids = createTypes("alice", "resize", "crop");
        ImageTransform stored = service.getImageTransform(guids.get(0));
        ImageTransformStub expected = sample("alice", "resize");
        expected.setGuid(guids.get(0));
        expected.setCreatedTime(stored.getCreatedTime());
        assertSameFields(expected, stored);

        // The two-argument read returns a single field by name. Here that is the type string and
        // the rotate struct, whose angle of 90 comes from the sample.
        assertEquals("crop", service.getImageTransform(guids.get(1), "transformType"));
        assertEquals(Integer.valueOf(90), ((RotateTransformStruct) service.getImageTransform(guids.get(1), "rotateTransform")).getRotationAngle());
        // The batch read must return records in the order of the guids passed.
        assertEquals(Arrays.asList("resize", "crop"), transformTypes(service.getImageTransforms(guids)));

        // An unknown guid gives null, not an exception.
        assertNull(service.getImageTransform("no-such-guid"));
    }

    @Test
    public void pagesWithOrderingOffsetCountAndCursor() throws Exception
    {
        List<String> guids = createTypes("alice", "t0", "t1", "t2", "t3", "t4");

        // Sorted, the types are t0 to t4; offset 1 skips t0 and count 2 stops after t1 and t2.
        assertEquals(Arrays.asList("t1", "t2"), transformTypes(service.getAllImageTransforms("transformType asc", 1L, 2)));
        // Descending with no offset, the first two keys are those of t4 and t3, the fifth and
        // fourth records created.
        assertEquals(Arrays.asList(guids.get(4), guids.get(3)), service.getAllImageTransformKeys("transformType desc", null, 2));

        // The same cursor object is passed to each call and advanced by it. An empty cursor starts
        // at the beginning, and the first page, t0 and t1, leaves a web-safe string in it.
        StringCursor cursor = new StringCursor();
        assertEquals(Arrays.asList("t0", "t1"), transformTypes(service.getAllImageTransforms("transformType asc", null, 2, cursor)));
        assertNotNull(cursor.getWebSafeString());
        // Continuing from the cursor yields t2 and t3; the keys call after that finds only t4
        // left, so it returns one key although the count is 2.
        assertEquals(Arrays.asList("t2", "t3"), transformTypes(service.getAllImageTransforms("transformType asc", null, 2, cursor)));
        assertEquals(Arrays.asList(guids.get(4)), service.getAllImageTransformKeys("transformType asc", null, 2, cursor));
    }

    @Test
    public void queriesWithFilterParamsAndValues() throws Exception
    {
        createTypes("alice", "a1", "a2");
        List<String> bobs = createTypes("bob", "b1");
        List<String> alice = Arrays.asList("alice");

        // The filter, ordering, parameter declaration and value list are passed separately;
        // "alice" binds to userParam and matches a1 and a2 only.
        assertEquals(Arrays.asList("a2", "a1"), transformTypes(service.findImageTransforms("user == userParam", "transformType desc", "String userParam", alice)));
        // With offset 1 and count 5, the ascending result a1, a2 loses a1, leaving a2.
        assertEquals(Arrays.asList("a2"), transformTypes(service.findImageTransforms("user == userParam", "transformType asc", "String userParam", alice, null, null, 1L, 5)));
        // Two parameters bind by position to "bob" and "b1"; the keys returned equal bob's single
        // created guid.
        assertEquals(bobs, service.findImageTransformKeys("user == userParam && transformType == typeParam", null, "String userParam, String typeParam", Arrays.asList("bob", "b1"), null, null, null, null));
        assertEquals(Arrays.asList("b1"), transformTypes(service.findImageTransforms("transformType == typeParam", null, "String typeParam", Arrays.asList("b1"), null, true, null, null)));
        // The count takes the same filter, declaration and values, giving 2 for alice's records.
        assertEquals(Long.valueOf(2), service.getCount("user == userParam", "String userParam", alice, null));

        try {
            // A filter cut off after the operator cannot be parsed; the test expects the error to
            // arrive as BaseException.
            service.findImageTransforms("user ==", null, null, null);
            fail("a malformed filter surfaces as BaseException");
        } catch(BaseException expected) {
        }
    }

    @Test
    public void updatesChangedFieldsAndModifiedTime() throws Exception
    {
        String guid = service.createImageTransform(sample("alice", "resize"));
        ImageTransform stored = service.getImageTransform(guid);
        // A freshly created record has no modified time; the update below sets it.
        assertNull(stored.getModifiedTime());

        ((ImageTransformBean) stored).setNote("changed");
        ((ImageTransformBean) stored).setResizeTransform(new ResizeTransformStructStub());
        // The casts above rely on reads returning beans. Replacing the resize struct with an empty
        // one must store a struct whose target width is null, and the created time must survive
        // the update.
        assertTrue(service.updateImageTransform(stored));
        ImageTransform updated = service.getImageTransform(guid);
        assertEquals("changed", updated.getNote());
        assertNull(updated.getResizeTransform().getTargetWidth());
        assertNotNull(updated.getModifiedTime());
        assertEquals(stored.getCreatedTime(), updated.getCreatedTime());

        // A struct edited in place on a read record is stored, and nothing else changes.
        ((RotateTransformStructBean) updated.getRotateTransform()).setRotationAngle(22);
        assertTrue(service.updateImageTransform(updated));
        ImageTransform edited = service.getImageTransform(guid);
        assertEquals(Integer.valueOf(22), edited.getRotateTransform().getRotationAngle());
        // The expected record is the object passed to the update, which already carries angle 22
        // from the in-place edit. Only the modified time is taken from the stored result, since an
        // update sets a new one.
        ImageTransformStub unchanged = new ImageTransformStub(updated);
        unchanged.setModifiedTime(edited.getModifiedTime());
        assertSameFields(unchanged, edited);

        // The by-guid overload takes the guid followed by the fields; the test checks only that
        // the status "done" is stored.
        assertTrue(service.updateImageTransform(guid, "alice", "rotate", null, null, null, null, null, null, null, null, null, null, null, "done"));
        assertEquals("done", service.getImageTransform(guid).getStatus());

        try {
            // A stub with no guid names no record to update.
            service.updateImageTransform(new ImageTransformStub());
            fail("a transform without a guid is a bad request");
        } catch(BadRequestException expected) {
        }
        try {
            service.updateImageTransform(null, "ghost", null, null, null, null, null, null, null, null, null, null, null, null, null);
            fail("a null guid is a bad request");
        } catch(BadRequestException expected) {
        }
        // A count with all arguments null counts every record; 1 shows that neither rejected
        // update created a record.
        assertEquals(Long.valueOf(1), service.getCount(null, null, null, null));
    }

    @Test
    public void deletesByGuidObjectAndFilter() throws Exception
    {
        List<String> guids = createTypes("alice", "a1", "a2");
        createTypes("bob", "b1", "b2", "b3");

        // Deleting an existing guid returns true and the record is then unreadable; deleting it
        // again returns false rather than throwing.
        assertTrue(service.deleteImageTransform(guids.get(0)));
        assertNull(service.getImageTransform(guids.get(0)));
        assertFalse(service.deleteImageTransform(guids.get(0)));
        // The object overload accepts a record read back from the service.
        assertTrue(service.deleteImageTransform(service.getImageTransform(guids.get(1))));
        // Deleting by filter returns how many records it removed, bob's three, leaving none.
        assertEquals(Long.valueOf(3), service.deleteImageTransforms("user == userParam", "String userParam", Arrays.asList("bob")));
        assertEquals(Long.valueOf(0), service.getCount(null, null, null, null));

        try {
            // The cast picks the guid overload; a null guid must be rejected with
            // BadRequestException.
            service.deleteImageTransform((String) null);
            fail("a null guid is a bad request");
        } catch(BadRequestException expected) {
        }
    }
}

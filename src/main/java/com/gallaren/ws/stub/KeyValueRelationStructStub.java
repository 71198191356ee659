/*
 * Holds a key/value pair with a uuid, a note and a relation string as a mutable bean, mapped to
 * XML by JAXB and to JSON by Jackson 1. It follows the same pattern as the other stubs: a copy
 * constructor from the interface, equality through a field map, a JSON form used by toString, and
 * static conversion helpers. isEmpty checks only four of the five fields and is kept out of both
 * serialized forms.
 */
package com.gallaren.ws.stub;

import com.gallaren.ws.KeyValueRelationStruct;
import com.gallaren.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * propOrder fixes the XML element order. NON_NULL omits null fields from JSON, and ignoreUnknown
 * skips unexpected JSON keys.
 */
@XmlRootElement(name = "keyValueRelationStruct")
@XmlType(propOrder = {"uuid", "key", "value", "note", "relation"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class KeyValueRelationStructStub implements KeyValueRelationStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(KeyValueRelationStructStub.class.getName());

    // [1] UUID field.
    private String uuid;

    // [2] Key field.
    private String key;

    // [3] Value field.
    private String value;

    // [4] Note field.
    private String note;

    // [5] Relation field.
    private String relation;


    public KeyValueRelationStructStub()
    {
        this(null);
    }

    // Copies all five properties from any KeyValueRelationStruct. A null bean leaves every field
    // null, which is also what the no-argument constructor produces.
    public KeyValueRelationStructStub(KeyValueRelationStruct bean)
    {
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.key = bean.getKey();
            this.value = bean.getValue();
            this.note = bean.getNote();
            this.relation = bean.getRelation();
        }
    }

    @Override
    @XmlElement
    public String getUuid()
    {
        return uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @Override
    @XmlElement
    public String getKey()
    {
        return key;
    }
    public void setKey(String key)
    {
        this.key = key;
    }

    @Override
    @XmlElement
    public String getValue()
    {
        return value;
    }
    public void setValue(String value)
    {
        this.value = value;
    }

    @Override
    @XmlElement
    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    @Override
    @XmlElement
    public String getRelation()
    {
        return relation;
    }
    public void setRelation(String relation)
    {
        this.relation = relation;
    }

    // Checks key, value, note and relation in that order, and later checks are skipped once one is
    // found non-null. uuid is never consulted, so a struct with only uuid set still counts as
    // empty. An empty string is non-null, so a key of "" makes the struct non-empty.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // "empty" means "key == null && value == null && note == null && relation == null"
        // Since jsonized string does not contain "empty" filed,
        //   this is not an JAXB property.
        // "empty" is same as "!atLeastOneFieldNonEmpty" 
        boolean atLeastOneFieldNonEmpty = false;
        if(!atLeastOneFieldNonEmpty) {
        	if(getKey() != null) {
        		atLeastOneFieldNonEmpty = true;
        	}
        }
        if(!atLeastOneFieldNonEmpty) {
        	if(getValue() != null) {
        		atLeastOneFieldNonEmpty = true;
        	}
        }
        if(!atLeastOneFieldNonEmpty) {
        	if(getNote() != null) {
        		atLeastOneFieldNonEmpty = true;
        	}
        }
        if(!atLeastOneFieldNonEmpty) {
        	if(getRelation() != null) {
        		atLeastOneFieldNonEmpty = true;
        	}
        }
        return !atLeastOneFieldNonEmpty;
    }

    
    // Return a hash map of the properties/fields.
    protected Map<String, Object> getDataMap()
    {
        // The same five keys that equals compares; the HashMap does not keep this insertion order.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", uuid);
        dataMap.put("key", key);
        dataMap.put("value", value);
        dataMap.put("note", note);
        dataMap.put("relation", relation);
        return dataMap;
    }
    // Joins "key:value" pairs with ';' and prints nulls as empty text. With uuid "u1", key "k" and
    // the rest null, the output holds "uuid:u1", "key:k", "value:", "note:" and "relation:" in
    // HashMap iteration order.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    
    // With all five fields null, the result is 7 * 31^5 = 7 * 28629151 = 200404057.
    @Override
    public int hashCode() {
        // Each field is folded in as 31 * running hash + field hash, with nulls adding 0, starting
        // from 7.
        int _hash = 7;
        int delta = 0;    // temporary
        delta = (uuid == null) ? 0 : uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (key == null) ? 0 : key.hashCode();
        _hash = 31 * _hash + delta;
        delta = (value == null) ? 0 : value.hashCode();
        _hash = 31 * _hash + delta;
        delta = (note == null) ? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        delta = (relation == null) ? 0 : relation.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // Compares all five fields, including uuid, through the data maps. Any object that is not a
    // KeyValueRelationStructStub, including null, is unequal.
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof KeyValueRelationStructStub)) {
            return false;
        } else {
            return getDataMap().equals(((KeyValueRelationStructStub) obj).getDataMap());
        }
    }

    
    // Returns an existing stub itself rather than a copy, wraps any other non-null bean in a new
    // stub, and maps null to null.
    public static KeyValueRelationStructStub convertBeanToStub(KeyValueRelationStruct bean)
    {
        KeyValueRelationStructStub stub = null;
        if(bean instanceof KeyValueRelationStructStub) {
            stub = (KeyValueRelationStructStub) bean;
        } else if(bean != null) {
            stub = new KeyValueRelationStructStub(bean);
        }
        return stub;
    }


    // Returns the JSON form, which is null when serialization fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static KeyValueRelationStructStub fromString(String str)
    {
        return fromJsonString(str);
    }
    
    
    // Serializes with the shared mapper, so isEmpty is not emitted because of @JsonIgnore. Any
    // failure is logged at WARNING and turned into null.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
    		if(log.isLoggable(Level.FINER)) {log.log(Level.FINER, "Json string representation of KeyValueRelationStructStub object: " + jsonStr);}
            return jsonStr;
        } catch (JsonGenerationException e) {
    		log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", e);
        } catch (JsonMappingException e) {
    		log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", e);
        } catch (IOException e) {
    		log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", e);
        }
        return null;
    }

    // Parses JSON into a new stub and skips unknown keys. Parse and mapping errors are logged and
    // produce null rather than propagating.
    public static KeyValueRelationStructStub fromJsonString(String jsonStr)
    {
        try {
    	    return JsonUtil.getJsonObjectMapper().readValue(jsonStr, KeyValueRelationStructStub.class);
        } catch (JsonParseException e) {
    		log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", e);
        } catch (JsonMappingException e) {
    		log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", e);
        } catch (IOException e) {
    		log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", e);
        }
        return null;
    }

}

/*
 * Converts Product objects to and from JSON as a LoganSquare mapper, using Jackson's streaming
 * parser and generator. parse walks one JSON object field by field and passes each key, with the
 * parser on its value, to parseField. parseField matches the key against a fixed set of names and
 * fills the Product, mostly through setters; keys it does not know are ignored. Nested objects,
 * and lists of them, are handed to per-type mappers held in static fields, so each element is read
 * or written by its own class's mapper. serialize emits the same keys in the same alphabetical
 * order, always writing primitive fields and writing reference fields only when they are non-null.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.item.StockLevelData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Product$$JsonObjectMapper extends JsonMapper<Product> {
  /**
   * Each nested type's mapper is looked up once, when this class is initialized, and shared by
   * every parse and serialize call. bulkPricing and bulkPricingRules both go through the
   * BulkPricingRule mapper, and StockLevelData comes from another package.
   */
  private static final JsonMapper<ModifierOption> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_MODIFIEROPTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(ModifierOption.class);
  private static final JsonMapper<CustomField> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_CUSTOMFIELD__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomField.class);
  private static final JsonMapper<BulkPricingRule> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_BULKPRICINGRULE__JSONOBJECTMAPPER = LoganSquare.mapperFor(BulkPricingRule.class);
  private static final JsonMapper<Option> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_OPTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Option.class);
  private static final JsonMapper<SetOption> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_SETOPTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(SetOption.class);
  private static final JsonMapper<CustomUrl> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_CUSTOMURL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomUrl.class);
  private static final JsonMapper<Image> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);
  private static final JsonMapper<Variant> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_VARIANT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Variant.class);
  /**
   * Generic mapper for untyped values. It is used only for the elements of metaKeywords, whose
   * list element type is Object.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);
  private static final JsonMapper<StockLevelData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_STOCKLEVELDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(StockLevelData.class);
  private static final JsonMapper<Video> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_VIDEO__JSONOBJECTMAPPER = LoganSquare.mapperFor(Video.class);
  private static final JsonMapper<BCMProductOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_BCMPRODUCTOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BCMProductOptionData.class);

  /**
   * Reads one Product from the parser. The parser may sit before the first token (current token
   * null, as with a fresh parser), or already on the object's START_OBJECT, as when an enclosing
   * mapper calls this for a nested value; both cases are accepted. It returns null, not an empty
   * Product, when the value is not an object, for example a JSON null or an array.
   */
  @Override
  public Product parse(JsonParser jsonParser) throws IOException {
    Product instance = new Product();
    // A parser that has not been read yet has no current token, so it is advanced once to reach
    // the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // If the value is an array, skipChildren consumes all of it and leaves the parser on its
      // closing token, so an enclosing loop can continue with the next token. For a scalar such as
      // null it does nothing.
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token and ends on the last token of that field's value, so
    // nextToken here lands on the next field name or on the closing brace. Example: {"id":7} gives
    // START_OBJECT, FIELD_NAME id, VALUE_NUMBER_INT 7, END_OBJECT, which is one pass with
    // fieldName "id".
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, which is the position every branch of parseField
      // expects.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unrecognized key whose value is an object or array, parseField reads nothing, so
      // this call skips the whole value. In every other case the parser already sits on a scalar,
      // or on the closing token left by a nested read, and the call has no effect.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Assigns one field while the parser is on the value token for fieldName. Keys are matched
   * exactly and are case-sensitive. A key that matches no branch leaves instance untouched, and
   * the caller skips its value. A key that appears twice is assigned twice, so the later value
   * wins. A branch for a list or nested object consumes it fully and ends on its closing token.
   */
  @Override
  public void parseField(Product instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("allowAddToCart".equals(fieldName)) {
      // getValueAsBoolean returns false for a JSON null or for a value that cannot be read as a
      // boolean, so a null flag cannot be told apart from a false one.
      instance.setAllowAddToCart(jsonParser.getValueAsBoolean());
    } else if ("availability".equals(fieldName)) {
      // With a null default, getValueAsString returns null for a JSON null. A number or boolean
      // value comes back as its text, so "availability": 3 becomes "3".
      instance.setAvailability(jsonParser.getValueAsString(null));
    } else if ("baseVariantId".equals(fieldName)) {
      // The int fields use getValueAsInt, which returns 0 for a JSON null or for a value that
      // cannot be read as a number. A numeric string such as "12" is parsed to 12.
      instance.setBaseVariantId(jsonParser.getValueAsInt());
    } else if ("binPickingNumber".equals(fieldName)) {
      instance.setBinPickingNumber(jsonParser.getValueAsString(null));
    } else if ("brandId".equals(fieldName)) {
      instance.setBrandId(jsonParser.getValueAsInt());
    } else if ("brandName".equals(fieldName)) {
      instance.setBrandName(jsonParser.getValueAsString(null));
    } else if ("bulkPricing".equals(fieldName)) {
      // A single nested object read with the rule mapper. A JSON null here yields null, because
      // the nested parse returns null for anything that is not an object.
      instance.setBulkPricing(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_BULKPRICINGRULE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("bulkPricingRules".equals(fieldName)) {
      // Any value other than an array, including JSON null, sets the list to null rather than to
      // an empty list. An empty array [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<BulkPricingRule> collection1 = new ArrayList<BulkPricingRule>();
        // nextToken moves onto each element in turn. The element mapper leaves the parser on that
        // element's last token, which keeps the loop aligned until END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BulkPricingRule simpleFormat1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_BULKPRICINGRULE__JSONOBJECTMAPPER.parse(jsonParser);
          // An element that is not an object is added as a null entry, because the element mapper
          // returns null for it. For example, [{...}, 5] yields a rule followed by null.
          collection1.add(simpleFormat1);
        }
        instance.setBulkPricingRules(collection1);
      } else {
        instance.setBulkPricingRules(null);
      }
    } else if ("calculatedPrice".equals(fieldName)) {
      // Boxed prices keep a JSON null as null instead of 0.0, so a missing price can be told apart
      // from a zero one. For example, "calculatedPrice": null gives null, while 19.99, or the
      // string "19.99", gives 19.99 via getValueAsDouble.
      Double simpleFormat1 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (Double) jsonParser.getValueAsDouble();
      instance.setCalculatedPrice(simpleFormat1);
    } else if ("categories".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Integer list elements keep a JSON null as a null entry, so [3, null, 5] gives a
          // three-element list.
          Integer simpleFormat1 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (Integer) jsonParser.getValueAsInt();
          collection1.add(simpleFormat1);
        }
        instance.setCategories(collection1);
      } else {
        instance.setCategories(null);
      }
    } else if ("condition".equals(fieldName)) {
      instance.setCondition(jsonParser.getValueAsString(null));
    } else if ("costPrice".equals(fieldName)) {
      Double simpleFormat1 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (Double) jsonParser.getValueAsDouble();
      instance.setCostPrice(simpleFormat1);
    } else if ("customFields".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<CustomField> collection1 = new ArrayList<CustomField>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CustomField simpleFormat1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_CUSTOMFIELD__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(simpleFormat1);
        }
        instance.setCustomFields(collection1);
      } else {
        instance.setCustomFields(null);
      }
    } else if ("customUrl".equals(fieldName)) {
      // Like bulkPricing, this is a single nested object; a non-object value such as null or a
      // string leaves customUrl null.
      instance.setCustomUrl(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_CUSTOMURL__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("dateCreated".equals(fieldName)) {
      instance.setDateCreated(jsonParser.getValueAsString(null));
    } else if ("dateModified".equals(fieldName)) {
      instance.setDateModified(jsonParser.getValueAsString(null));
    } else if ("depth".equals(fieldName)) {
      // depth, height and width are ints, so a fractional JSON value such as 2.5 is truncated to 2
      // by getValueAsInt.
      instance.setDepth(jsonParser.getValueAsInt());
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("fixedCostShippingPrice".equals(fieldName)) {
      // Unlike the boxed prices, this field is a primitive double, so a JSON null becomes 0.0.
      instance.setFixedCostShippingPrice(jsonParser.getValueAsDouble());
    } else if ("giftWrappingOptionsList".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer simpleFormat1 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (Integer) jsonParser.getValueAsInt();
          collection1.add(simpleFormat1);
        }
        instance.setGiftWrappingOptionsList(collection1);
      } else {
        instance.setGiftWrappingOptionsList(null);
      }
    } else if ("giftWrappingOptionsType".equals(fieldName)) {
      instance.setGiftWrappingOptionsType(jsonParser.getValueAsString(null));
    } else if ("height".equals(fieldName)) {
      instance.setHeight(jsonParser.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("images".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Image> collection1 = new ArrayList<Image>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Image simpleFormat1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_IMAGE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(simpleFormat1);
        }
        instance.setImages(collection1);
      } else {
        instance.setImages(null);
      }
    } else if ("inventoryLevel".equals(fieldName)) {
      instance.setInventoryLevel(jsonParser.getValueAsInt());
    } else if ("inventoryTracking".equals(fieldName)) {
      instance.setInventoryTracking(jsonParser.getValueAsString(null));
    } else if ("inventoryWarningLevel".equals(fieldName)) {
      instance.setInventoryWarningLevel(jsonParser.getValueAsInt());
    } else if ("isConditionShown".equals(fieldName)) {
      instance.setIsConditionShown(jsonParser.getValueAsBoolean());
    } else if ("isFeatured".equals(fieldName)) {
      instance.setIsFeatured(jsonParser.getValueAsBoolean());
    } else if ("isFreeShipping".equals(fieldName)) {
      instance.setIsFreeShipping(jsonParser.getValueAsBoolean());
    } else if ("isPreorderOnly".equals(fieldName)) {
      instance.setIsPreorderOnly(jsonParser.getValueAsBoolean());
    } else if ("isPriceHidden".equals(fieldName)) {
      instance.setIsPriceHidden(jsonParser.getValueAsBoolean());
    } else if ("isVisible".equals(fieldName)) {
      // Assigned straight to the field rather than through a setter, so the field must stay
      // accessible from this class.
      instance.isVisible = jsonParser.getValueAsBoolean();
    } else if ("layoutFile".equals(fieldName)) {
      instance.setLayoutFile(jsonParser.getValueAsString(null));
    } else if ("metaKeywords".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Object> collection1 = new ArrayList<Object>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each keyword element is read by the generic mapper, so the element's Java type is
          // decided by that mapper and not fixed here.
          Object simpleFormat1 = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
          collection1.add(simpleFormat1);
        }
        instance.setMetaKeywords(collection1);
      } else {
        instance.setMetaKeywords(null);
      }
    } else if ("modifierOptions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ModifierOption> collection1 = new ArrayList<ModifierOption>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ModifierOption simpleFormat1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_MODIFIEROPTION__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(simpleFormat1);
        }
        instance.setModifierOptions(collection1);
      } else {
        instance.setModifierOptions(null);
      }
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("openGraphType".equals(fieldName)) {
      instance.setOpenGraphType(jsonParser.getValueAsString(null));
    } else if ("options".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Option> collection1 = new ArrayList<Option>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Option simpleFormat1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_OPTION__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(simpleFormat1);
        }
        instance.setOptions(collection1);
      } else {
        instance.setOptions(null);
      }
    } else if ("orderQuantityMaximum".equals(fieldName)) {
      instance.setOrderQuantityMaximum(jsonParser.getValueAsInt());
    } else if ("orderQuantityMinimum".equals(fieldName)) {
      instance.setOrderQuantityMinimum(jsonParser.getValueAsInt());
    } else if ("outStock".equals(fieldName)) {
      instance.setOutStock(jsonParser.getValueAsBoolean());
    } else if ("preorderReleaseDate".equals(fieldName)) {
      instance.setPreorderReleaseDate(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // price is boxed like calculatedPrice. priceExTax and priceIncTax below are primitive and
      // read a JSON null as 0.0.
      Double simpleFormat1 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (Double) jsonParser.getValueAsDouble();
      instance.setPrice(simpleFormat1);
    } else if ("priceExTax".equals(fieldName)) {
      instance.setPriceExTax(jsonParser.getValueAsDouble());
    } else if ("priceIncTax".equals(fieldName)) {
      instance.setPriceIncTax(jsonParser.getValueAsDouble());
    } else if ("productOptions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<BCMProductOptionData> collection1 = new ArrayList<BCMProductOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BCMProductOptionData simpleFormat1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_BCMPRODUCTOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(simpleFormat1);
        }
        instance.setProductOptions(collection1);
      } else {
        instance.setProductOptions(null);
      }
    } else if ("productTaxCode".equals(fieldName)) {
      instance.setProductTaxCode(jsonParser.getValueAsString(null));
    } else if ("productUrl".equals(fieldName)) {
      instance.setProductUrl(jsonParser.getValueAsString(null));
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    } else if ("relatedProducts".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer simpleFormat1 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (Integer) jsonParser.getValueAsInt();
          collection1.add(simpleFormat1);
        }
        instance.setRelatedProducts(collection1);
      } else {
        instance.setRelatedProducts(null);
      }
    } else if ("retailPrice".equals(fieldName)) {
      Double simpleFormat1 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (Double) jsonParser.getValueAsDouble();
      instance.setRetailPrice(simpleFormat1);
    } else if ("reviewsCount".equals(fieldName)) {
      instance.setReviewsCount(jsonParser.getValueAsInt());
    } else if ("reviewsRatingSum".equals(fieldName)) {
      instance.setReviewsRatingSum(jsonParser.getValueAsInt());
    } else if ("salePrice".equals(fieldName)) {
      Double simpleFormat1 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (Double) jsonParser.getValueAsDouble();
      instance.setSalePrice(simpleFormat1);
    } else if ("savingNotification".equals(fieldName)) {
      instance.setSavingNotification(jsonParser.getValueAsString(null));
    } else if ("searchKeywords".equals(fieldName)) {
      instance.setSearchKeywords(jsonParser.getValueAsString(null));
    } else if ("setOptions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<SetOption> collection1 = new ArrayList<SetOption>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SetOption simpleFormat1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_SETOPTION__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(simpleFormat1);
        }
        instance.setSetOptions(collection1);
      } else {
        instance.setSetOptions(null);
      }
    } else if ("shippingCostTitle".equals(fieldName)) {
      instance.setShippingCostTitle(jsonParser.getValueAsString(null));
    } else if ("showPriceLabel".equals(fieldName)) {
      instance.setShowPriceLabel(jsonParser.getValueAsBoolean());
    } else if ("showStockLabel".equals(fieldName)) {
      instance.setShowStockLabel(jsonParser.getValueAsBoolean());
    } else if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    } else if ("skuTitle".equals(fieldName)) {
      instance.setSkuTitle(jsonParser.getValueAsString(null));
    } else if ("sortOrder".equals(fieldName)) {
      instance.setSortOrder(jsonParser.getValueAsInt());
    } else if ("stockLevelInfo".equals(fieldName)) {
      // stockLevelInfo is read with a mapper from another package. Like the other single nested
      // objects, it becomes null for a JSON null.
      instance.setStockLevelInfo(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_STOCKLEVELDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("stockMessage".equals(fieldName)) {
      instance.setStockMessage(jsonParser.getValueAsString(null));
    } else if ("taxClassId".equals(fieldName)) {
      instance.setTaxClassId(jsonParser.getValueAsInt());
    } else if ("textContentColor".equals(fieldName)) {
      instance.setTextContentColor(jsonParser.getValueAsString(null));
    } else if ("textContentLabel".equals(fieldName)) {
      instance.setTextContentLabel(jsonParser.getValueAsString(null));
    } else if ("totalSold".equals(fieldName)) {
      instance.setTotalSold(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("upc".equals(fieldName)) {
      instance.setUpc(jsonParser.getValueAsString(null));
    } else if ("upcTitle".equals(fieldName)) {
      instance.setUpcTitle(jsonParser.getValueAsString(null));
    } else if ("variants".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Variant> collection1 = new ArrayList<Variant>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Same pattern as the other object lists: a value that is not an array gives a null
          // list, and an element that is not an object gives a null entry.
          Variant simpleFormat1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_VARIANT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(simpleFormat1);
        }
        instance.setVariants(collection1);
      } else {
        instance.setVariants(null);
      }
    } else if ("videos".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Video> collection1 = new ArrayList<Video>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Video simpleFormat1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_VIDEO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(simpleFormat1);
        }
        instance.setVideos(collection1);
      } else {
        instance.setVideos(null);
      }
    } else if ("viewCount".equals(fieldName)) {
      instance.setViewCount(jsonParser.getValueAsInt());
    } else if ("weight".equals(fieldName)) {
      Double simpleFormat1 = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (Double) jsonParser.getValueAsDouble();
      instance.setWeight(simpleFormat1);
    } else if ("weightTitle".equals(fieldName)) {
      instance.setWeightTitle(jsonParser.getValueAsString(null));
    } else if ("width".equals(fieldName)) {
      // Last branch. There is no final else, so an unknown key falls through with no effect.
      instance.setWidth(jsonParser.getValueAsInt());
    }
  }

  /**
   * Writes object as JSON fields in the same order in which parseField lists its keys. When
   * writeStartAndEnd is false, only the fields are written and the caller must open and close the
   * enclosing object. The typed nested mappers are called with true, so each nested value or list
   * element becomes a complete object.
   */
  @Override
  public void serialize(Product object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are written unconditionally, so an int left at 0 appears as 0 and an unset
    // boolean appears as false.
    jsonGenerator.writeBooleanField("allowAddToCart", object.isAllowAddToCart());
    // A null reference field is omitted rather than written as JSON null. Parsing the output then
    // leaves that property at whatever a new Product holds.
    if (object.getAvailability() != null) {
      jsonGenerator.writeStringField("availability", object.getAvailability());
    }
    jsonGenerator.writeNumberField("baseVariantId", object.getBaseVariantId());
    if (object.getBinPickingNumber() != null) {
      jsonGenerator.writeStringField("binPickingNumber", object.getBinPickingNumber());
    }
    jsonGenerator.writeNumberField("brandId", object.getBrandId());
    if (object.getBrandName() != null) {
      jsonGenerator.writeStringField("brandName", object.getBrandName());
    }
    // The single rule is written as a full object with its own braces, which is what the parse
    // side reads back for bulkPricing.
    if (object.getBulkPricing() != null) {
      jsonGenerator.writeFieldName("bulkPricing");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_BULKPRICINGRULE__JSONOBJECTMAPPER.serialize(object.getBulkPricing(), jsonGenerator, true);
    }

    // A null list omits the key entirely, while an empty list writes []. Parsing these back yields
    // null and an empty list respectively.
    List<BulkPricingRule> list1 = object.getBulkPricingRules();
    if (list1 != null) {
      jsonGenerator.writeFieldName("bulkPricingRules");
      jsonGenerator.writeStartArray();
      for (BulkPricingRule elem1 : list1) {
        // Null elements are dropped, not written as null. So [rule, null, rule] is written with
        // two elements and reads back with two, and every position after a null shifts down by
        // one.
        if (elem1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_BULKPRICINGRULE__JSONOBJECTMAPPER.serialize(elem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // The boxed Double is unboxed into the double overload of writeNumberField only after the null
    // check, which keeps a null price from throwing on unboxing.
    if (object.getCalculatedPrice() != null) {
      jsonGenerator.writeNumberField("calculatedPrice", object.getCalculatedPrice());
    }

    List<Integer> list2 = object.getCategories();
    if (list2 != null) {
      jsonGenerator.writeFieldName("categories");
      jsonGenerator.writeStartArray();
      for (Integer elem1 : list2) {
        if (elem1 != null) {
          // Null Integer entries are skipped here too, so [3, null, 5] is written out and read
          // back as [3, 5].
          jsonGenerator.writeNumber(elem1);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getCondition() != null) {
      jsonGenerator.writeStringField("condition", object.getCondition());
    }
    if (object.getCostPrice() != null) {
      jsonGenerator.writeNumberField("costPrice", object.getCostPrice());
    }

    List<CustomField> list3 = object.getCustomFields();
    if (list3 != null) {
      jsonGenerator.writeFieldName("customFields");
      jsonGenerator.writeStartArray();
      for (CustomField elem1 : list3) {
        if (elem1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_CUSTOMFIELD__JSONOBJECTMAPPER.serialize(elem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getCustomUrl() != null) {
      jsonGenerator.writeFieldName("customUrl");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_CUSTOMURL__JSONOBJECTMAPPER.serialize(object.getCustomUrl(), jsonGenerator, true);
    }

    if (object.getDateCreated() != null) {
      jsonGenerator.writeStringField("dateCreated", object.getDateCreated());
    }
    if (object.getDateModified() != null) {
      jsonGenerator.writeStringField("dateModified", object.getDateModified());
    }
    jsonGenerator.writeNumberField("depth", object.getDepth());
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    // Always written, because this price is a primitive double.
    jsonGenerator.writeNumberField("fixedCostShippingPrice", object.getFixedCostShippingPrice());

    List<Integer> list4 = object.getGiftWrappingOptionsList();
    if (list4 != null) {
      jsonGenerator.writeFieldName("giftWrappingOptionsList");
      jsonGenerator.writeStartArray();
      for (Integer elem1 : list4) {
        if (elem1 != null) {
          jsonGenerator.writeNumber(elem1);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getGiftWrappingOptionsType() != null) {
      jsonGenerator.writeStringField("giftWrappingOptionsType", object.getGiftWrappingOptionsType());
    }
    jsonGenerator.writeNumberField("height", object.getHeight());
    jsonGenerator.writeNumberField("id", object.getId());

    List<Image> list5 = object.getImages();
    if (list5 != null) {
      jsonGenerator.writeFieldName("images");
      jsonGenerator.writeStartArray();
      for (Image elem1 : list5) {
        if (elem1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_IMAGE__JSONOBJECTMAPPER.serialize(elem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    jsonGenerator.writeNumberField("inventoryLevel", object.getInventoryLevel());
    if (object.getInventoryTracking() != null) {
      jsonGenerator.writeStringField("inventoryTracking", object.getInventoryTracking());
    }
    jsonGenerator.writeNumberField("inventoryWarningLevel", object.getInventoryWarningLevel());
    // These flags are read through getIs getters, while isVisible, outStock and the label flags
    // use is getters. All of them are written even when false.
    jsonGenerator.writeBooleanField("isConditionShown", object.getIsConditionShown());
    jsonGenerator.writeBooleanField("isFeatured", object.getIsFeatured());
    jsonGenerator.writeBooleanField("isFreeShipping", object.getIsFreeShipping());
    jsonGenerator.writeBooleanField("isPreorderOnly", object.getIsPreorderOnly());
    jsonGenerator.writeBooleanField("isPriceHidden", object.getIsPriceHidden());
    jsonGenerator.writeBooleanField("isVisible", object.isVisible());
    if (object.getLayoutFile() != null) {
      jsonGenerator.writeStringField("layoutFile", object.getLayoutFile());
    }

    List<Object> list6 = object.getMetaKeywords();
    if (list6 != null) {
      jsonGenerator.writeFieldName("metaKeywords");
      jsonGenerator.writeStartArray();
      for (Object elem1 : list6) {
        if (elem1 != null) {
          // Unlike the typed elements, each keyword goes through the generic mapper with
          // writeStartAndEnd set to false.
          COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(elem1, jsonGenerator, false);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<ModifierOption> list7 = object.getModifierOptions();
    if (list7 != null) {
      jsonGenerator.writeFieldName("modifierOptions");
      jsonGenerator.writeStartArray();
      for (ModifierOption elem1 : list7) {
        if (elem1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_MODIFIEROPTION__JSONOBJECTMAPPER.serialize(elem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getOpenGraphType() != null) {
      jsonGenerator.writeStringField("openGraphType", object.getOpenGraphType());
    }

    List<Option> list8 = object.getOptions();
    if (list8 != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (Option elem1 : list8) {
        if (elem1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_OPTION__JSONOBJECTMAPPER.serialize(elem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    jsonGenerator.writeNumberField("orderQuantityMaximum", object.getOrderQuantityMaximum());
    jsonGenerator.writeNumberField("orderQuantityMinimum", object.getOrderQuantityMinimum());
    jsonGenerator.writeBooleanField("outStock", object.isOutStock());
    if (object.getPreorderReleaseDate() != null) {
      jsonGenerator.writeStringField("preorderReleaseDate", object.getPreorderReleaseDate());
    }
    // calculatedPrice, costPrice, price, retailPrice, salePrice and weight are boxed and omitted
    // when null. priceExTax and priceIncTax below are always written.
    if (object.getPrice() != null) {
      jsonGenerator.writeNumberField("price", object.getPrice());
    }
    jsonGenerator.writeNumberField("priceExTax", object.getPriceExTax());
    jsonGenerator.writeNumberField("priceIncTax", object.getPriceIncTax());

    List<BCMProductOptionData> list9 = object.getProductOptions();
    if (list9 != null) {
      jsonGenerator.writeFieldName("productOptions");
      jsonGenerator.writeStartArray();
      for (BCMProductOptionData elem1 : list9) {
        if (elem1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_BCMPRODUCTOPTIONDATA__JSONOBJECTMAPPER.serialize(elem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getProductTaxCode() != null) {
      jsonGenerator.writeStringField("productTaxCode", object.getProductTaxCode());
    }
    if (object.getProductUrl() != null) {
      jsonGenerator.writeStringField("productUrl", object.getProductUrl());
    }
    jsonGenerator.writeNumberField("quantity", object.getQuantity());

    List<Integer> list10 = object.getRelatedProducts();
    if (list10 != null) {
      jsonGenerator.writeFieldName("relatedProducts");
      jsonGenerator.writeStartArray();
      for (Integer elem1 : list10) {
        if (elem1 != null) {
          jsonGenerator.writeNumber(elem1);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getRetailPrice() != null) {
      jsonGenerator.writeNumberField("retailPrice", object.getRetailPrice());
    }
    jsonGenerator.writeNumberField("reviewsCount", object.getReviewsCount());
    jsonGenerator.writeNumberField("reviewsRatingSum", object.getReviewsRatingSum());
    if (object.getSalePrice() != null) {
      jsonGenerator.writeNumberField("salePrice", object.getSalePrice());
    }
    if (object.getSavingNotification() != null) {
      jsonGenerator.writeStringField("savingNotification", object.getSavingNotification());
    }
    if (object.getSearchKeywords() != null) {
      jsonGenerator.writeStringField("searchKeywords", object.getSearchKeywords());
    }

    List<SetOption> list11 = object.getSetOptions();
    if (list11 != null) {
      jsonGenerator.writeFieldName("setOptions");
      jsonGenerator.writeStartArray();
      for (SetOption elem1 : list11) {
        if (elem1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_SETOPTION__JSONOBJECTMAPPER.serialize(elem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getShippingCostTitle() != null) {
      jsonGenerator.writeStringField("shippingCostTitle", object.getShippingCostTitle());
    }
    jsonGenerator.writeBooleanField("showPriceLabel", object.isShowPriceLabel());
    jsonGenerator.writeBooleanField("showStockLabel", object.isShowStockLabel());
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    if (object.getSkuTitle() != null) {
      jsonGenerator.writeStringField("skuTitle", object.getSkuTitle());
    }
    jsonGenerator.writeNumberField("sortOrder", object.getSortOrder());
    // Written as a complete object by its own mapper, and only when present.
    if (object.getStockLevelInfo() != null) {
      jsonGenerator.writeFieldName("stockLevelInfo");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_STOCKLEVELDATA__JSONOBJECTMAPPER.serialize(object.getStockLevelInfo(), jsonGenerator, true);
    }

    if (object.getStockMessage() != null) {
      jsonGenerator.writeStringField("stockMessage", object.getStockMessage());
    }
    jsonGenerator.writeNumberField("taxClassId", object.getTaxClassId());
    if (object.getTextContentColor() != null) {
      jsonGenerator.writeStringField("textContentColor", object.getTextContentColor());
    }
    if (object.getTextContentLabel() != null) {
      jsonGenerator.writeStringField("textContentLabel", object.getTextContentLabel());
    }
    jsonGenerator.writeNumberField("totalSold", object.getTotalSold());
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getUpc() != null) {
      jsonGenerator.writeStringField("upc", object.getUpc());
    }
    if (object.getUpcTitle() != null) {
      jsonGenerator.writeStringField("upcTitle", object.getUpcTitle());
    }

    // Same null handling as the other lists: the key is skipped for a null list, and null variants
    // are dropped.
    List<Variant> list12 = object.getVariants();
    if (list12 != null) {
      jsonGenerator.writeFieldName("variants");
      jsonGenerator.writeStartArray();
      for (Variant elem1 : list12) {
        if (elem1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_VARIANT__JSONOBJECTMAPPER.serialize(elem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<Video> list13 = object.getVideos();
    if (list13 != null) {
      jsonGenerator.writeFieldName("videos");
      jsonGenerator.writeStartArray();
      for (Video elem1 : list13) {
        if (elem1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_VIDEO__JSONOBJECTMAPPER.serialize(elem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // viewCount and width are primitive ints, so they are always written.
    jsonGenerator.writeNumberField("viewCount", object.getViewCount());
    if (object.getWeight() != null) {
      jsonGenerator.writeNumberField("weight", object.getWeight());
    }
    if (object.getWeightTitle() != null) {
      jsonGenerator.writeStringField("weightTitle", object.getWeightTitle());
    }
    jsonGenerator.writeNumberField("width", object.getWidth());
    // Closes the object only if this call opened it, so a caller that passes false must write the
    // matching braces itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * A plain mutable holder with a getter and setter per field and no checks: setters store whatever
 * they get, null included, and getters return the stored reference. Sender and receiver each carry
 * a name, phone, email, street address, country, state, city and pin code, all as strings. The
 * product list starts as an empty ArrayList, so getProductList is non-null unless setProductList
 * is given null.
 */
package work.waybill.app.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * What the pickup steps collect: the sender, the receiver, the products and an optional
 * attachment path; AppApiHelper.createPickupCall sends it.
 */
public class PickupUtils {

    /**
     * Every contact field stays null until its step calls the setter, so readers must allow for
     * null.
     */
    private String senderName;
    private String senderPhoneNo;
    private String senderEmailId;
    private String senderAddress;
    private String senderCountry;
    private String senderState;
    private String senderCity;
    private String senderPincode;
    /**
     * The receiver fields mirror the sender fields one for one.
     */
    private String receiverName;
    private String receiverPhoneNo;
    private String receiverEmailId;
    private String receiverAddress;
    private String receiverCountry;
    private String receiverState;
    private String receiverCity;
    private String receiverPincode;
    private List<ProductUtils> productList = new ArrayList<>();
    /**
     * Stays null unless setAttachment is called, which is how an absent attachment looks.
     */
    private String attachment;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    /**
     * Phone numbers are held as text, so a leading plus or leading zeros survive.
     */
    public String getSenderPhoneNo() {
        return senderPhoneNo;
    }

    public void setSenderPhoneNo(String senderPhoneNo) {
        this.senderPhoneNo = senderPhoneNo;
    }

    public String getSenderEmailId() {
        return senderEmailId;
    }

    public void setSenderEmailId(String senderEmailId) {
        this.senderEmailId = senderEmailId;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getSenderCountry() {
        return senderCountry;
    }

    public void setSenderCountry(String senderCountry) {
        this.senderCountry = senderCountry;
    }

    public String getSenderState() {
        return senderState;
    }

    public void setSenderState(String senderState) {
        this.senderState = senderState;
    }

    public String getSenderCity() {
        return senderCity;
    }

    public void setSenderCity(String senderCity) {
        this.senderCity = senderCity;
    }

    /**
     * Pin codes are held as text, so leading zeros are kept.
     */
    public String getSenderPincode() {
        return senderPincode;
    }

    public void setSenderPincode(String senderPincode) {
        this.senderPincode = senderPincode;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhoneNo() {
        return receiverPhoneNo;
    }

    public void setReceiverPhoneNo(String receiverPhoneNo) {
        this.receiverPhoneNo = receiverPhoneNo;
    }

    public String getReceiverEmailId() {
        return receiverEmailId;
    }

    public void setReceiverEmailId(String receiverEmailId) {
        this.receiverEmailId = receiverEmailId;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverCountry() {
        return receiverCountry;
    }

    public void setReceiverCountry(String receiverCountry) {
        this.receiverCountry = receiverCountry;
    }

    public String getReceiverState() {
        return receiverState;
    }

    public void setReceiverState(String receiverState) {
        this.receiverState = receiverState;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public String getReceiverPincode() {
        return receiverPincode;
    }

    public void setReceiverPincode(String receiverPincode) {
        this.receiverPincode = receiverPincode;
    }

    /**
     * Returns the live list, not a copy, so products added through it belong to the pickup with no
     * setter call.
     */
    public List<ProductUtils> getProductList() {
        return productList;
    }

    /**
     * Takes an ArrayList though the field is a List, and keeps the caller's list itself, so later
     * changes by the caller show through.
     */
    public void setProductList(ArrayList<ProductUtils> productList) {
        this.productList = productList;
    }

    public String getAttachment() {
        return attachment;
    }

    /**
     * Stores the value as given; nothing here checks that it names an existing file.
     */
    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}

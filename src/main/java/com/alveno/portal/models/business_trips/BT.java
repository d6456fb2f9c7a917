/*
 * Holds one business trip request as a mutable Serializable bean, with one getter and setter per
 * field and no logic of its own. Scalar fields and the employee start null. The destinations,
 * tickets, hotels and additional-service lists start as empty ArrayLists, so code can add to them
 * straight away, while the approver list starts null. Getters hand out the stored objects
 * themselves, so changes made through a returned list or Date show in the bean.
 */
package com.alveno.portal.models.business_trips;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** A business trip request: dates, employee, destinations, tickets, hotels, services and approvers. */
public class BT implements Serializable {
    private Long id;
    private Date createdDate;
    /**
     * statusRequest and statusRequestName are two separate strings. Nothing here keeps them
     * consistent, so calling the setter for one leaves the other as it was.
     */
    private String statusRequest;
    private String statusRequestName;
    private String personnelNumber;
    private BTEmployee employee;
    private String tripTypeId;
    private Date startDate;
    private Date endDate;
    /**
     * delay is a boxed Boolean that stays null until set. Unboxing it to a boolean while it is
     * null throws NullPointerException, so code that reads it must handle null first.
     */
    private Boolean delay;
    private Date delayDate;
    private String passportNumber;
    private Date passportDate;
    /**
     * These four lists are created empty with the bean, so a new BT reports size zero rather than
     * null. A setter can still replace any of them with null, or with a list the caller keeps
     * using.
     */
    private List<BTDestination> destinations = new ArrayList<>();
    private List<BTTicket> tickets = new ArrayList<>();
    private List<BTHotel> hotels = new ArrayList<>();
    private List<BTAdditionalService> additionalServices = new ArrayList<>();
    /**
     * approver has no initial list and stays null until setApprover is called.
     */
    private List<BTApprover> approver;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public String getStatusRequest() {
        return statusRequest;
    }

    public void setStatusRequest(String statusRequest) {
        this.statusRequest = statusRequest;
    }

    public String getStatusRequestName() {
        return statusRequestName;
    }

    public void setStatusRequestName(String statusRequestName) {
        this.statusRequestName = statusRequestName;
    }

    public String getPersonnelNumber() {
        return personnelNumber;
    }

    public void setPersonnelNumber(String personnelNumber) {
        this.personnelNumber = personnelNumber;
    }

    public BTEmployee getEmployee() {
        return employee;
    }

    public void setEmployee(BTEmployee employee) {
        this.employee = employee;
    }

    public String getTripTypeId() {
        return tripTypeId;
    }

    public void setTripTypeId(String tripTypeId) {
        this.tripTypeId = tripTypeId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Boolean getDelay() {
        return delay;
    }

    public void setDelay(Boolean delay) {
        this.delay = delay;
    }

    public Date getDelayDate() {
        return delayDate;
    }

    public void setDelayDate(Date delayDate) {
        this.delayDate = delayDate;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public Date getPassportDate() {
        return passportDate;
    }

    public void setPassportDate(Date passportDate) {
        this.passportDate = passportDate;
    }

    public List<BTDestination> getDestinations() {
        return destinations;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list change this trip.
     */
    public void setDestinations(List<BTDestination> destinations) {
        this.destinations = destinations;
    }

    public List<BTTicket> getTickets() {
        return tickets;
    }

    public void setTickets(List<BTTicket> tickets) {
        this.tickets = tickets;
    }

    public List<BTHotel> getHotels() {
        return hotels;
    }

    public void setHotels(List<BTHotel> hotels) {
        this.hotels = hotels;
    }

    public List<BTAdditionalService> getAdditionalServices() {
        return additionalServices;
    }

    public void setAdditionalServices(List<BTAdditionalService> additionalServices) {
        this.additionalServices = additionalServices;
    }

    public List<BTApprover> getApprover() {
        return approver;
    }

    public void setApprover(List<BTApprover> approver) {
        this.approver = approver;
    }
}

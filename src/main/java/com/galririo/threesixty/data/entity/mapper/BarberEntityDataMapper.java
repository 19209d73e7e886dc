/*
 * Each of the three list methods builds a fresh ArrayList and copies, entry by entry in input
 * order, a fixed set of fields into a new domain object, so the returned models are new objects
 * and the input list is left untouched. The mapper keeps no state, and its injectable constructor
 * lets Dagger create it.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.barber.BarberData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.barber.TreatmentData;
import com.galririo.threesixty.domain.model.barber.JmBarber;
import com.galririo.threesixty.domain.model.barber.JmSlot;
import com.galririo.threesixty.domain.model.barber.JmTreatment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the barbers, the free time slots and the treatments of the booking module. Null entries
 * are dropped; a null list gives an empty list.
 */
public class BarberEntityDataMapper {

    @Inject
    public BarberEntityDataMapper() {
    }

    public List<JmBarber> transformBarbers(List<BarberData> dataList) {
        List<JmBarber> result = new ArrayList<>();
        if (dataList != null) {
            for (BarberData data : dataList) {
                if (data == null) {
                    continue;
                }
                JmBarber barber = new JmBarber();
                // Only id, name and image are carried over.
                barber.setId(data.getId());
                barber.setName(data.getName());
                barber.setImage(data.getImage());
                result.add(barber);
            }
        }
        return result;
    }

    public List<JmSlot> transformSlots(List<SlotData> dataList) {
        List<JmSlot> result = new ArrayList<>();
        if (dataList != null) {
            for (SlotData data : dataList) {
                if (data == null) {
                    continue;
                }
                JmSlot slot = new JmSlot();
                slot.setId(data.getId());
                slot.setTime(data.getTime());
                // The availability flag is copied as well, so a slot that is not available still
                // appears in the result.
                slot.setAvailable(data.isAvailable());
                result.add(slot);
            }
        }
        return result;
    }

    public List<JmTreatment> transformTreatments(List<TreatmentData> dataList) {
        List<JmTreatment> result = new ArrayList<>();
        if (dataList != null) {
            for (TreatmentData data : dataList) {
                if (data == null) {
                    continue;
                }
                JmTreatment treatment = new JmTreatment();
                treatment.setId(data.getId());
                treatment.setName(data.getName());
                // Duration and price pass through as the getters return them.
                treatment.setDuration(data.getDuration());
                treatment.setPrice(data.getPrice());
                result.add(treatment);
            }
        }
        return result;
    }
}

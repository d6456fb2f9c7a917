/*
 * Converts a list of vacation entries to a JSON string and back with Gson, so that the whole list
 * fits in one text column. A null list and a null string map to each other in both directions.
 */
package com.alveno.portal.dbRoom.converters;

import androidx.room.TypeConverter;

import com.alveno.portal.models.hr_vacation.VacationList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class VocationListConverter {

    @TypeConverter
    public final String fromVacationList(List<? extends VacationList.Vacation> value) {
        if (value == null) {
            return null;
        } else {
            Gson gson = new Gson();
            // The type token keeps the list's element type, which erasure removes from List at
            // runtime, so Gson writes and reads the elements as VacationList.Vacation objects.
            Type type = new TypeToken<List<? extends VacationList.Vacation>>() {
            }.getType();
            String json = gson.toJson(value, type);
            return json;
        }
    }

    @TypeConverter
    public final List<VacationList.Vacation> toVacationList(String string) {
        if (string == null) {
            return null;
        } else {
            Type type = new TypeToken<List<? extends VacationList.Vacation>>() {
            }.getType();
            List<VacationList.Vacation> vocationList = new Gson().fromJson(string, type);
            return vocationList;
        }
    }
}

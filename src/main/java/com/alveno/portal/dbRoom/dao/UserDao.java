/*
 * Declares the stored-user operations: insert, delete or update one UserDb row, read every row
 * into an array, or fetch a single row by its id.
 */
package com.alveno.portal.dbRoom.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.alveno.portal.dbRoom.model.UserDb;

@Dao
public interface UserDao {

    @Insert
    void insert(UserDb dosirDb);

    @Delete
    void delete(UserDb dosirDb);

    @Update
    void update(UserDb dosirDb);

    @Query("SELECT * FROM userdb")
    UserDb[] getAll();


    @Query("SELECT * FROM userdb WHERE id = :id")
    UserDb getUserById(int id);
}

/*
 * Exercises two repositories end to end under Robolectric: MessageDataRepository over an
 * ActiveAndroid database of message rows, and UserDataRepository over file-backed preferences. The
 * message test writes one message through the repository and one raw row through DatabaseApiImpl.
 * It then reads both back, marks one read and counts the unread rows. The user test checks how
 * UserEntityDataMapper carries the so key pair fields in both directions, and that a saved CAS
 * user comes back with them.
 */
package com.galririo.threesixty.data.repository;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.galririo.threesixty.data.db.DatabaseApiImpl;
import com.galririo.threesixty.data.db.schema.AaMessage;
import com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.executor.JobExecutor;
import com.galririo.threesixty.data.file.FileDataSourceImpl;
import com.galririo.threesixty.data.file.FileManager;
import com.galririo.threesixty.data.repository.datasource.message.MessageDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.user.UserDataSourceFactory;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The push-message inbox and the developer's stored sign-in, through the repositories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataRepositoryRulesTest {

    @Test
    public void messagesComeBackFromTheirJsonWithTheRowsIdAndReadState() {
        Application context = RuntimeEnvironment.getApplication();
        // ActiveAndroid has to be initialised with the AaMessage model class before any row can be
        // saved or loaded.
        ActiveAndroid.initialize(new Configuration.Builder(context)
                .addModelClass(AaMessage.class).setDatabaseName("messages.db").create());
        // The same DatabaseApiImpl is given to the repository's data source factory and also used
        // directly below, so both write the same AaMessage rows.
        DatabaseApiImpl database = new DatabaseApiImpl(null);
        MessageDataRepository repository = new MessageDataRepository(context,
                new MessageDataSourceFactory(context, database), new MessageEntityDataMapper(null));

        MessageBiz message = new MessageBiz();
        message.setId("push-7");
        message.setTitle("Sale");
        message.setModuleId("m1");
        message.setTime(5000L);
        // Saving through the repository stores the message as a row. The id push-7 is not kept:
        // the id read back later parses as a number and is used as a row id.
        assertTrue(repository.saveMessage(message).toBlocking().single());
        // A row whose data is not JSON, written straight to the database with an earlier received
        // time than the saved message.
        AaMessage broken = new AaMessage();
        broken.setReceivedTime(1000L);
        broken.setData("not json");
        long brokenId = database.saveMessage(broken).toBlocking().single();

        List<MessageBiz> loaded = repository.loadAllMessage().toBlocking().single();
        // Both rows load, the saved message first and the broken row second. The broken row gets
        // its row id as its id but has no title, because its data cannot be parsed.
        assertEquals(2, loaded.size());
        MessageBiz sale = loaded.get(0);
        assertEquals("Sale", sale.getTitle());
        assertEquals("m1", sale.getModuleId());
        // A newly saved message starts unread.
        assertFalse(sale.isRead());
        assertEquals(String.valueOf(brokenId), loaded.get(1).getId());
        assertNull(loaded.get(1).getTitle());

        // The id the repository reports is the numeric row id, and markMessageAsRead and
        // getMessage both take it.
        long id = Long.parseLong(sale.getId());
        assertTrue(repository.markMessageAsRead(id).toBlocking().single());
        MessageBiz read = repository.getMessage(id).toBlocking().single();
        assertTrue(read.isRead());
        // Reading back keeps the time 5000 from the saved message. The broken row is then the only
        // unread one, so the count is 1.
        assertEquals(5000L, read.getTime());
        assertEquals(1, (int) repository.countUnReadMessage().toBlocking().single());
    }

    @Test
    public void theDevelopersKeyPairIsSentAndSurvivesTheStoredCasUser() {
        Application context = RuntimeEnvironment.getApplication();
        // The nulls here and in the repository's last two arguments fill the collaborators these
        // calls do not reach.
        UserEntityDataMapper mapper = new UserEntityDataMapper(null, new CheckoutEntityDataMapper());
        UserDataRepository repository = new UserDataRepository(context,
                new UserDataSourceFactory(context, null,
                        new FileDataSourceImpl(context, new FileManager(), new JobExecutor()), new Gson()),
                mapper, null, null);

        UserBiz developer = new UserBiz();
        developer.setType("CAS");
        developer.setUsername("owner@shop.example");
        developer.setSoKeypairData("kp");
        developer.setSoKeypairVersion("1");
        developer.setSoKeypairExpiration("9");
        // For a CAS user the mapper sends the so key pair as the key pair, so data kp and
        // expiration 9 show up in the keypair fields of UserData.
        UserData sent = mapper.transform(developer);
        assertEquals("kp", sent.getKeypairData());
        assertEquals("9", sent.getKeypairExpiration());

        // The developer is saved to the preferences and read back as the CAS user, with the so key
        // pair data and version intact.
        assertTrue(repository.saveLoggedInUser(developer).toBlocking().single());
        UserBiz stored = repository.getCasUser().toBlocking().single();
        assertEquals("kp", stored.getSoKeypairData());
        assertEquals("1", stored.getSoKeypairVersion());

        // A user with no type keeps its own key pair, so keypairData customer is sent rather than
        // the so key pair. Mapping to data and back leaves the so key pair data null.
        UserBiz customer = new UserBiz();
        customer.setKeypairData("customer");
        customer.setSoKeypairData("kp");
        assertEquals("customer", mapper.transform(customer).getKeypairData());
        assertNull(mapper.transform(mapper.transform(customer)).getSoKeypairData());
    }
}

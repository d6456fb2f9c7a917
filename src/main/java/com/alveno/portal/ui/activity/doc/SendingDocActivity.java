/*
 * Collects the details needed to send one document file: company, organisational unit, document
 * type, contractor, number, date and optional requisites. All choices are written into the single
 * request object held by the presenter. onCreate reads the file path from the launching intent and
 * starts loading the login, the file's Base64 content, document types, companies and
 * organisational units. The presenter answers through the view callbacks below. On submit,
 * validateAndSend checks the fields in a fixed order, may ask for confirmation when requisites are
 * empty, and then saveDocument hands the request to the presenter, which reports back through
 * onDocumentSent or showError.
 */
package com.alveno.portal.ui.activity.doc;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.SpinnerAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import adapters.ContractorListAdapter;
import adapters.DocTypeAdapter;

import com.alveno.portal.dbRoom.util.DbUtilKt;
import com.alveno.portal.models.doc.CounterParty;
import com.alveno.portal.models.doc.DocCompany;
import com.alveno.portal.models.doc.DocRequisites;
import com.alveno.portal.models.doc.DocType;
import com.alveno.portal.models.doc.OrgUnit;
import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.utils.CalendarDateFactory;
import com.alveno.portal.utils.DateFormats;
import com.alveno.portal.utils.DocHelperKt;
import com.alveno.portal.utils.StringHelper;

import app.ui.binding.ActivitySendingDocBinding;

import app.dialogs.CompanyPickerDialog;
import app.dialogs.DialogFactory;
import app.dialogs.DocRequisitesDialogFragment;
import app.dialogs.TextMessageDialogFragment;

import kotlin.Unit;

import listeners.CompanyListener;
import listeners.ContractorListener;
import listeners.SendingDocCallback;

import presenters.SendingDocPresenter;

import resources.LayoutRes;
import resources.StringRes;

import spinners.SpinnerArrayAdapter;

import app.document.DocumentListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Activity for sending documents.
 */
public class SendingDocActivity extends AppCompatActivity implements DocumentListView,
        DatePickerDialog.OnDateSetListener, CompanyListener, ContractorListener, SendingDocCallback {

    /**
     * View binding inflated in onCreate; every view access below goes through it, so nothing may
     * touch it before onCreate has run.
     */
    private ActivitySendingDocBinding binding;
    /**
     * Temporary file named by the "file_path" intent extra; it is deleted once its Base64 encoding
     * has been received in onFileEncoded.
     */
    private File file;
    /** Selected document requisites. */
    private DocRequisites requisites;
    /**
     * Local copy of the companies most recently delivered by setCompanies; showCompanyDialog opens
     * the picker only while this list is non-empty.
     */
    private final List companies = new ArrayList<>();
    /**
     * Owner of the outgoing request; the screen writes every form value into
     * presenter.getRequest() and reads it back during validation.
     */
    private SendingDocPresenter presenter;
    /**
     * Blocking progress dialog shown and hidden by the presenter through showProgress and
     * hideProgress; onDestroy dismisses it and sets it to null.
     */
    Dialog progressDialog;
    /**
     * Adapter for the contractor search results; its items decide whether a failed contractor
     * check reopens the results panel.
     */
    private ContractorListAdapter contractorAdapter;
    /**
     * Last Base64 content received from the encoder, also copied into the request.
     */
    private String base64Content;

    /**
     * Sets up a listener for tracking document type selection in the spinner.
     * <p>
     * This listener updates the presenter with the selected document type
     * and puts the document type title into the file name.
     */
    private void setDocTypeListener() {
        binding.docTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            /**
             * Callback when a document type from the Spinner is selected.
             * If the selected index is valid, updates the presenter
             * with the document type ID and sets the party field with the document type title.
             */
            @Override
            public void onItemSelected(AdapterView<?> ignoredParent, View ignoredView,
                                       int position, long ignoredId) {
                // Positions beyond the presenter's list are ignored, so the request keeps its
                // previous type code; the blank entry appended in showDocTypes can fall outside
                // that list.
                if (presenter.getDocTypes().size() > position) {
                    // The numeric id is stored as text; validateFields treats both an empty code
                    // and "0" as no type chosen.
                    presenter.getRequest().setDocumentTypeCode(String.valueOf(
                            ((DocType) presenter.getDocTypes().get(position)).getId()));
                    final String title = ((DocType) presenter.getDocTypes().get(position)).getTitle();
                    // The title also becomes the last part of the file name built by
                    // buildFileName.
                    setPartyField(title);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Handles click on clear contractor button.
     */
    private void onClearContractorClick(View v) {
        // Undoes onContractorSelected: clears and unlocks the input and hides the clear and
        // reopen-search buttons.
        binding.contractorInput.setText("");
        binding.searchContractorButton.setVisibility(View.GONE);
        binding.clearContractorButton.setVisibility(View.GONE);
        binding.contractorInput.setEnabled(true);
        hideKeyboard();
        binding.openSearchButton.setVisibility(View.GONE);
        // An empty code makes checkContractorSelected fail until another contractor is picked.
        presenter.getRequest().setContractorCode("");
        contractorAdapter.clear();
    }

    /**
     * Sets up listener for organization unit spinner selection.
     */
    private void setOrgUnitListener() {
        binding.orgUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            /**
             * Callback when an item from the organization unit Spinner is selected.
             */
            @Override
            public void onItemSelected(AdapterView<?> ignoredArg0, View ignoredArg1,
                                       int arg2, long ignoredId) {
                // The spinner has one extra blank row at the end, added in createOrgUnitAdapter.
                // With 3 units that row is position 3, and 3 > 3 is false, so picking it leaves
                // the request's org unit code unchanged.
                if (presenter.getOrgUnits().size() > arg2) {
                    presenter.getRequest()
                            .setOrgUnitCode(((OrgUnit) presenter.getOrgUnits().get(arg2)).getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // Nothing needs to be done when nothing is selected
            }
        });
    }

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbarLayout.toolbar;
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).s(false);
        // The activity title comes from a string resource.
        binding.toolbarLayout.toolbarTitle.setText(getString(StringRes.sending_doc_title));
    }

    /**
     * Handles click on empty area.
     */
    private static void onEmptyClick(View v) {

    }

    /**
     * Handles click on submit button.
     */
    private void onSubmitClick(View v) {
        validateAndSend();
    }

    /**
     * Handles click on close search button.
     */
    private void onCloseSearchClick(View v) {
        setSearchPanelVisible(false);
    }

    /**
     * Handles click on search contractor button.
     */
    private void onSearchContractorClick(View v) {
        searchContractor();
    }

    /**
     * Handles click on open search button.
     */
    private void onOpenSearchClick(View v) {
        setSearchPanelVisible(true);
    }

    /**
     * Handles click on company button.
     */
    private void onCompanyClick(View v) {
        showCompanyDialog();
    }

    /**
     * Handles click on date button.
     */
    private void onDateClick(View v) {
        showDatePicker();
    }

    /**
     * Handles click on requisites button.
     */
    private void onAttachClick(View v) {
        showAttachmentDialog();
    }

    /**
     * Handles confirm save click.
     */
    private void onConfirmSave(DialogInterface dialog, int which) {
        saveDocument();
    }

    /**
     * Handles dismiss dialog click.
     */
    private static void onDismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Handles loading state.
     */
    private void setLoading(boolean isLoading) {
        // While a search runs, the spinner replaces both the search button and the close-search
        // button.
        if (isLoading) {
            binding.searchProgress.setVisibility(View.VISIBLE);
            binding.searchContractorButton.setVisibility(View.GONE);
            binding.closeSearchButton.setVisibility(View.GONE);
        } else {
            binding.searchProgress.setVisibility(View.GONE);
            // When loading ends, the search button is shown again only if the input is still
            // longer than 7 characters; the close-search button stays as it was.
            updateContractorHintState();
        }
    }

    /**
     * Открытие диалога выбора даты.
     */
    private void showDatePicker() {
        // The picker opens on today's date; the chosen value comes back through onDateSet on this
        // activity.
        DatePickerDialog pickerDialog = new DatePickerDialog(this, this,
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        pickerDialog.show();
    }

    /**
     * Переключение клавиатуры.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard through the input method service instead of using a window
        // token; requireNonNull throws if the service is unavailable.
        Objects.requireNonNull(imm).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Включение/выключение панели результатов поиска.
     */
    private void setSearchPanelVisible(boolean isVisible) {
        // The result list and its close button are always shown or hidden together.
        if (isVisible) {
            binding.contractorList.setVisibility(View.VISIBLE);
            binding.closeSearchButton.setVisibility(View.VISIBLE);
        } else {
            binding.contractorList.setVisibility(View.GONE);
            binding.closeSearchButton.setVisibility(View.GONE);
        }
    }

    /**
     * Открытие окна выбора реквизитов документа.
     */
    private void showAttachmentDialog() {
        // The dialog receives the current requisites, which may be null before the first
        // selection; it reports back through onRequisitesSelected.
        DocRequisitesDialogFragment dialogFragment =
                new DocRequisitesDialogFragment(requisites);
        dialogFragment.setListener(this);
        dialogFragment.Z(getSupportFragmentManager(), null);
    }

    /**
     * Диалог подтверждения отправки без реквизитов.
     */
    private void showEmptyRequisitesDialog() {
        // Positive answer saves without requisites; negative just closes the dialog and leaves the
        // form as it is.
        new AlertDialog.Builder(this)
                .setMessage(getString(StringRes.empty_requisites_question))
                .setPositiveButton(getString(StringRes.confirm), this::onConfirmSave)
                .setNegativeButton(getString(StringRes.cancel), SendingDocActivity::onDismissDialog)
                .create().show();
    }

    /**
     * Открытие окна выбора компании.
     */
    private void showCompanyDialog() {
        // Before setCompanies has delivered any data, a tap on the company button does nothing.
        if (!companies.isEmpty()) {
            DialogFragment dialogFragment = new CompanyPickerDialog(companies, this, this);
            dialogFragment.V(true);
            dialogFragment.Z(getSupportFragmentManager(), "companyDialog");
        }
    }

    /**
     * Для показа сообщения об ошибке.
     */
    private void showErrorMessage(String messageText) {
        TextMessageDialogFragment dialogFragment =
                new TextMessageDialogFragment(messageText, this);
        dialogFragment.Z(getSupportFragmentManager(), "fragmentDialog");
    }

    /**
     * Проверка наличия результатов поиска контрагента и отображение панели поиска при их наличии.
     */
    private void showSearchResultsIfAny() {
        // Reopens the results panel only if an earlier search returned items, so the user can pick
        // from them after a failed contractor check.
        if (!contractorAdapter.getItems().isEmpty()) {
            setSearchPanelVisible(true);
        }
    }

    /**
     * Создание документа.
     */
    private void saveDocument() {
        // The document number is read from the input at save time, not when it is typed.
        presenter.getRequest()
                .setDocumentNumber(binding.documentNumberInput.getText().toString());
        // The file name is also rebuilt from the three file-name views at this moment.
        presenter.getRequest()
                .setNewFileName(buildFileName());
        // Sending is asynchronous; the outcome arrives through onDocumentSent or showError.
        presenter.sendDocument();
    }

    /**
     * Валидация заполненности полей.
     */
    private void validateFields() {
        // Checks run in a fixed order, company, then org unit, then document type, and only the
        // first missing one is reported. Reaching the end means all three are set, and control
        // moves on to the requisites check.
        if (presenter.getRequest().getBalanceUnitCode().isEmpty()) {
            showErrorMessage(getString(StringRes.company_not_selected));
            return;
        } else if (presenter.getRequest().getOrgUnitCode().isEmpty()) {
            showErrorMessage(getString(StringRes.org_unit_not_selected));
            return;
        } else if (presenter.getRequest().getDocumentTypeCode().isEmpty() ||
                presenter.getRequest().getDocumentTypeCode().equals("0")) {
            showErrorMessage(getString(StringRes.doc_type_not_selected));
            return;
        }
        checkRequisitesAndSave();
    }

    /**
     * Проверка выбора контрагента.
     */
    private boolean checkContractorSelected() {
        // A null code and an empty code are handled the same way: any earlier results are reopened
        // and an error is shown.
        if (presenter.getRequest().getContractorCode() != null) {
            if (presenter.getRequest().getContractorCode().isEmpty()) {
                showSearchResultsIfAny();
                showErrorMessage(getString(StringRes.contractor_not_selected));
            } else {
                return true;
            }
        } else {
            showSearchResultsIfAny();
            showErrorMessage(getString(StringRes.contractor_not_selected));
        }
        return false;
    }

    /**
     * Проверка длины номера документа.
     */
    private boolean isDocumentNumberValid() {
        // The number needs at least 8 characters: "1234567" fails and "12345678" passes.
        return binding.documentNumberInput.getText().toString().length() > 7;
    }

    /**
     * Проверка на пустые реквизиты документа и создание диалога
     */
    private void checkRequisitesAndSave() {
        // When the user never opened the requisites dialog, an empty requisites object stands in
        // so the field checks below can run.
        if (requisites == null) {
            requisites = new DocRequisites();
        }
        // Only when all four requisite fields are empty does the user have to confirm; any single
        // filled field lets the save go ahead at once.
        if (requisites.getDkppCode().isEmpty() && requisites.getListNumber().isEmpty()
                && requisites.getOrderNumber().isEmpty() && requisites.getSppElement().isEmpty()) {
            showEmptyRequisitesDialog();
        } else {
            saveDocument();
        }
    }

    /**
     * Показ кнопки поиска контрагента, если запрос длиннее 7 символов.
     */
    private void updateContractorHintState() {
        // Same length rule as the document number: the search button appears from the 8th
        // character onward.
        if (binding.contractorInput.getText().toString().length() > 7) {
            binding.searchContractorButton.setVisibility(View.VISIBLE);
        } else {
            binding.searchContractorButton.setVisibility(View.GONE);
        }
    }

    /**
     * Удаление файла после кодирования в Base64.
     */
    private void deleteTempFile() {
        // The result of delete is not checked, so a file that cannot be removed stays on disk
        // silently.
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Sends the raw input text to the presenter and shows the spinner; results arrive in
     * showContractors and failures in showError.
     */
    private void searchContractor() {
        final String marker = binding.contractorInput.getText().toString();
        presenter.searchContractors(marker);
        setLoading(true);
    }

    /**
     * For document name creating.
     *
     * @return Entered name part, then date prefix and document type title.
     */
    private String buildFileName() {
        // The local names do not match the views: the parts are the typed name, the date prefix
        // and the document type title.
        final String counterpartyCode = binding.fileNameInput.getText().toString();
        final String contractCode = binding.fileNameDate.getText().toString();
        final String applicant = binding.fileNameDocType.getText().toString();
        // For example, "report" plus a prefix such as "<date digits>_" plus the type title
        // "Invoice" gives "report<date digits>_Invoice".
        return counterpartyCode + contractCode + applicant;
    }

    /**
     * Generating additional field.
     *
     * @return String with concatenation of orderNumber, listNumber, sppElement and dkppCode
     * split by "; "
     */
    private String buildRequisitesSummary() {
        final String orderNumber = requisites.getOrderNumber();
        final String listNumber = requisites.getListNumber();
        final String sppElement = requisites.getSppElement();
        final String dkppCode = requisites.getDkppCode();
        // The fields are always joined in the order order, list, SPP element, DKPP, so empty
        // fields leave gaps. With an empty SPP element the result is "A; B; ; D".
        return orderNumber + "; " + listNumber + "; " + sppElement + "; " + dkppCode;
    }

    /**
     * Builds the org unit adapter from the unit names and puts one blank row after them.
     */
    private SpinnerAdapter createOrgUnitAdapter(String[] data) {
        final ArrayAdapter adapter =
                new SpinnerArrayAdapter(this, LayoutRes.spinner_row);
        adapter.setDropDownViewResource(LayoutRes.spinner_dropdown_list_item);
        adapter.addAll(data);
        // This trailing blank row is where showOrgUnits places the initial selection, and the
        // selection listener ignores it.
        adapter.add("");
        return adapter;
    }

    /**
     * Closing down keyboard.
     */
    private void hideSoftKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus is null when no view has focus; requireNonNull then throws and the catch
        // turns the call into a no-op.
        try {
            inputManager.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus())
                    .getWindowToken(), 0);
        } catch (NullPointerException ignored) {

        }
    }

    /**
     * Starts the three data loads tied to the intent: the file path, the user login and the Base64
     * encoding of the file.
     */
    private void loadInitialData() {
        readFilePathFromIntent();
        if (file == null) {
            return;
        }
        DbUtilKt.getLogin(this::setEmailFromLogin);
        // The encoding reports back through onFileEncoded, which fills the request and deletes the
        // file.
        DocHelperKt.initBase64FromFile(file.getAbsolutePath(), this::onFileEncoded);
    }

    private void setDocumentPrefix() {
        // The current date is passed through StringHelper.remove with "." and gets an underscore
        // appended, forming the middle part of the file name.
        final String prefixName = StringHelper.remove(
                DateFormats.formatDate(new Date()), ".") + "_";
        binding.fileNameDate.setText(prefixName);
    }

    private void createProgressDialog() {
        progressDialog = DialogFactory.createDialog(this);
    }

    private void loadDocTypes() {
        presenter.loadDocTypes();
    }

    /**
     * The document date shown and the date stored in the request both start as the current time,
     * until onDateSet replaces them.
     */
    private void initDates() {
        binding.documentDate.setText(DateFormats.formatDate(new Date()));
        presenter.getRequest().setDocumentDate(new Date());
        setDocumentPrefix();
        setCreationDate();
    }

    private void setPartyField(String text) {
        binding.fileNameDocType.setText(text);
    }

    private void loadOrgUnits() {
        presenter.loadOrgUnits();
    }

    /**
     * Kotlin callback for the Base64 encoder; it returns Unit.INSTANCE so it can serve as a Kotlin
     * function value.
     */
    private Unit onFileEncoded(String base64) {
        base64Content = base64;
        presenter.getRequest().setBase64File(base64Content);
        // The file is deleted only after its content is in the request, so sending depends on the
        // Base64 string and not on the file.
        deleteTempFile();
        return Unit.INSTANCE;
    }

    /**
     * Wires the contractor text watcher and every button; it runs last in onCreate, after the
     * presenter, adapter and dates exist.
     */
    private void setupListeners() {
        binding.contractorInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not used
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Not used
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates the search button on every edit, so deleting down to 7 characters
                // hides it again.
                updateContractorHintState();
            }
        });
        // The click blocker gets a listener that does nothing, so taps on it do not reach the
        // views behind it.
        binding.clickBlocker.setOnClickListener(SendingDocActivity::onEmptyClick);
        binding.sendButton.setOnClickListener(this::onSubmitClick);
        binding.closeSearchButton.setOnClickListener(this::onCloseSearchClick);
        binding.searchContractorButton.setOnClickListener(this::onSearchContractorClick);
        binding.clearContractorButton.setOnClickListener(this::onClearContractorClick);
        binding.openSearchButton.setOnClickListener(this::onOpenSearchClick);
        binding.companyButton.setOnClickListener(this::onCompanyClick);
        binding.documentDate.setOnClickListener(this::onDateClick);
        binding.requisitesButton.setOnClickListener(this::onAttachClick);
    }

    /**
     * Kotlin callback for the login lookup; it puts the login with a fixed domain into the email
     * field and returns Unit.INSTANCE.
     */
    private Unit setEmailFromLogin(String login) {
        final String email = login + "@company.example";
        binding.email.setText(email);
        return Unit.INSTANCE;
    }

    private void loadCompanies() {
        presenter.loadCompanies();
    }

    private void readFilePathFromIntent() {
        final String filePath = getIntent().getStringExtra("file_path");
        // Without the extra the activity is finished, and the file and request path stay unset.
        if (filePath != null) {
            file = new File(filePath);
            presenter.getRequest().setFilePath(filePath);
        } else {
            finish();
        }
    }

    private void setCreationDate() {
        binding.creationDate.setText(DateFormats.formatDate(new Date()));
    }

    private void setupPresenterAndAdapter() {
        // The presenter is created before any other setup step because later steps write into its
        // request.
        presenter = new SendingDocPresenter(this, this);
        contractorAdapter = new ContractorListAdapter();
        binding.contractorList.setAdapter(contractorAdapter);
        contractorAdapter.setListener(this);
    }


    /**
     * Checks the document number and the selected contractor, then the remaining fields.
     */
    public void validateAndSend() {
        // Order: number length first, then contractor, then validateFields; each failure shows one
        // error dialog and stops the chain.
        if (isDocumentNumberValid()) {
            if (checkContractorSelected())
                validateFields();
        } else {
            showErrorMessage(getString(StringRes.document_number_too_short));
        }

    }

    /**
     * Обновление списка контрагентов.
     *
     * @param contractors Сам список.
     */
    @Override
    public void showContractors(List contractors) {
        // Any result, even an empty one, ends the loading state.
        setLoading(false);
        // An empty result leaves the panel and the previous adapter items unchanged.
        if (!contractors.isEmpty()) {
            setSearchPanelVisible(true);
            hideSoftKeyboard();
            contractorAdapter.setItems(contractors);
        }
    }

    /**
     * Возврат на главный экран с сообщением об отправке документа.
     */
    @Override
    public void onDocumentSent() {
        final Intent startMainActivity = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings back an existing main screen and removes this screen from the stack;
        // NEW_TASK starts it in a task when needed.
        startMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startMainActivity);
        finish();
        // The toast uses the string resource id directly and still shows after finish, because
        // finish only schedules the activity's closing.
        Toast.makeText(this, StringRes.document_sent, Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void showError(String message) {
        // Unlike showMessage, an error also ends the contractor search loading state, so the
        // spinner does not keep turning after a failed search.
        setLoading(false);
        TextMessageDialogFragment dialogFragment =
                new TextMessageDialogFragment(message, this);
        dialogFragment.Z(getSupportFragmentManager(), "fragmentDialog");
    }

    @Override
    public void showMessage(String message) {
        TextMessageDialogFragment dialogFragment =
                new TextMessageDialogFragment(message, this);
        dialogFragment.Z(getSupportFragmentManager(), "fragmentDialog");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendingDocBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupPresenterAndAdapter();
        createProgressDialog();
        setupToolbar();
        loadInitialData();
        loadDocTypes();
        loadCompanies();
        loadOrgUnits();
        initDates();
        setupListeners();
    }

    @Override
    public void showProgress() {
        // The dialog is created in onCreate, so the presenter may call this at any time after
        // that.
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Hiding the progress also resets the contractor search controls.
        progressDialog.dismiss();
        setLoading(false);
    }

    @Override
    public void hideSearchLoading() {
        setLoading(false);
    }

    /**
     * Получение типов документов.
     */
    @Override
    public void showDocTypes(List docsType) {
        // A blank entry built from 0L and "0" is appended to the list that was passed in, so the
        // spinner gets one extra row.
        docsType.add(new DocType(0L, "0", "      ", ""));
        final DocTypeAdapter adapter = new DocTypeAdapter(this, docsType);
        binding.docTypeSpinner.setAdapter(adapter);
        // getCount() is one past the last index, which is the position of the appended blank
        // entry.
        binding.docTypeSpinner.setSelection(Objects.requireNonNull(binding.docTypeSpinner.getAdapter()).getCount());
        // The listener is attached after the adapter and selection are set, and it replaces any
        // earlier listener on a reload.
        setDocTypeListener();
    }

    /**
     * Выбор контрагента из результатов поиска.
     *
     * @param counterparty Сам контрагент
     */
    @Override
    public void onContractorSelected(CounterParty counterparty) {
        // The contractor's id is stored as text; this non-empty code is what lets
        // checkContractorSelected pass.
        presenter.getRequest().setContractorCode(String.valueOf(counterparty.getId()));
        setSearchPanelVisible(false);
        binding.contractorInput.setText(counterparty.getName());
        binding.clearContractorButton.setVisibility(View.VISIBLE);
        binding.searchContractorButton.setVisibility(View.GONE);
        // The input is locked while a contractor is chosen; onClearContractorClick unlocks it.
        binding.contractorInput.setEnabled(false);
        binding.openSearchButton.setVisibility(View.VISIBLE);
    }

    /**
     * Получение реквизитов документа и заполнение дополнительного поля.
     */
    @Override
    public void onRequisitesSelected(DocRequisites documentRequest) {
        // Keeps the dialog's result so that checkRequisitesAndSave checks these values and the
        // next dialog opens with them.
        requisites = documentRequest;
        final String additionalField = buildRequisitesSummary();
        binding.requisitesText.setText(additionalField);
        // The same summary shown on screen is sent as the request's additional field.
        presenter.getRequest().setAdditionalField(additionalField);
    }

    /**
     * Получение списка организационных единиц.
     */
    @Override
    public void showOrgUnits(String[] orgUnits) {
        // Org units arrive as plain names; the adapter adds the trailing blank row described in
        // createOrgUnitAdapter.
        final SpinnerAdapter adapter = createOrgUnitAdapter(orgUnits);
        binding.orgUnitSpinner.setAdapter(adapter);
        binding.orgUnitSpinner.setSelection(Objects.requireNonNull(binding.orgUnitSpinner.getAdapter()).getCount());
        setOrgUnitListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lets the presenter pause its work together with the activity.
        presenter.pause();
    }

    /**
     * Выбор компании.
     */
    @Override
    public void onCompanySelected(DocCompany company) {
        binding.companyName.setText(company.getCompanyName());
        // The code goes to both the request and the presenter; validateFields only checks the
        // request's copy.
        presenter.getRequest().setBalanceUnitCode(company.getCode());
        presenter.setBalanceUnit(company.getCode());
        // Companies are reloaded after each choice, and the result replaces the list through
        // setCompanies.
        presenter.loadCompanies();
    }

    /**
     * Получение компаний.
     */
    @Override
    public void setCompanies(List companies) {
        // Clearing first means a reload replaces the list instead of adding duplicates.
        this.companies.clear();
        this.companies.addAll(companies);
    }

    /**
     * Actions after successful data picking in calendar.
     *
     * @param view Date picker.
     * @param year Picked year.
     * @param month Picked month.
     * @param dayOfMonth Picked day.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month is zero-based as DatePickerDialog delivers it, and is passed on unchanged.
        final Date selectedDate = CalendarDateFactory.createDate(year, month, dayOfMonth);
        binding.documentDate.setText(DateFormats.formatDate(selectedDate));
        // Only the date stored in the request is sent; the file-name prefix keeps the date from
        // onCreate.
        presenter.getRequest().setDocumentDate(selectedDate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released before the progress dialog is cleaned up.
        presenter.destroy();
        // The null check allows for a dialog that was never created.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Back presses are swallowed so the form cannot be left with the back button, and the super
     * call is never made.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled.
    }

    @Override
    public void onDialogDismissed() {
    }
}

/*
 * Supplies French text for a console's menus, dialogs, wizards, log and help views and
 * command-line prompts as one table of key/value pairs. The same table also holds the fonts and
 * colors those views use. Keys are the English text. Values are the French text, or a Font or
 * Color object for the style keys. ListResourceBundle reads the table through getContents the
 * first time a key is looked up and copies the pairs into a map. After that, row order matters
 * only where a key appears more than once.
 */
package com.sun.smartcard.mgt.resources;

import java.awt.Color;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * A lookup for a key not listed here falls back to the parent bundle that ResourceBundle.getBundle
 * links in. If no bundle in that chain has the key, getBundle's lookup throws
 * MissingResourceException. Style entries such as MenuFont or LabelColor must be fetched with
 * getObject, because getString casts the value to String and a Font or Color there raises
 * ClassCastException.
 */
public class ConsoleResources_fr extends ListResourceBundle {

    /**
     * Declared before contents so it is already set when the static array is built. If it were
     * placed after contents, the LabelColor and sunBlue rows would hold null, and
     * ListResourceBundle would throw NullPointerException while loading them. The array keeps the
     * Color object the field refers to at class initialization, so assigning a new Color to this
     * field later does not change what the bundle returns.
     */
    public static Color sunBlue = new Color(102, 102, 153);
    /**
     * The same ordering rule as for sunBlue applies. This field feeds the reallyLightGray row,
     * which keeps whatever Color the field refers to when the class is initialized.
     */
    public static Color reallyLightGray = new Color(237, 239, 239);
    /**
     * Each row is a key followed by its value, and the lookup map is filled in row order, so when
     * a key repeats the last row wins. For example, E maps to Q next to Exit and later to E next
     * to Edit, so a lookup of E returns E; in the same way U ends as N, P as P, S as A and N as D.
     * Keys joined with + are compile-time constants, so the key is the whole concatenated
     * sentence, and a caller must pass exactly that text to find it.
     */
    static final Object[][] contents = {

	{"VOptionPane", "VOptionPane"},
	{"Loading...", "Chargement en cours..."},

	{"New Window", "Nouvelle fenêtre"},
	{"Console", "Console"},
	{"C", "C"},
	{"New Console", "Nouvelle console"},
	{"N", "N"},
	{"Edit Config File", "Editer le fichier config"},
	{"Open...", "Ouvrir..."},
	{"O", "O"},
	{"Save", "Sauvegarder"},
	{"S", "S"},
	{"Save As...", "Sauvegarder sous..."},
	{"b", "b"},
	{"A", "A"},
	{"Add/Remove Plug-Ins...", "Ajouter/Supprimer des plug-ins..."},
	{"Print...", "Imprimer..."},
	{"f", "f"},
	{"Close", "Fermer"},
	{"C", "C"},
	{"Exit", "Quitter"},
	{"E", "Q"},

	{"Action", "Action"},
	{"A", "A"},
	{"Undo", "Défaire"},
	{"U", "D"},
	{"Redo", "Refaire"},
	{"R", "R"},
	{"Cut", "Couper"},
	{"Copy", "Copier"},
	{"o", "o"},
	{"d", "d"},
	{"Paste", "Coller"},
	{"P", "o"},
	{"Delete", "Supprimer"},
	{"D", "S"},
	{"Up Level", "Niveau supérieur"},
	{"U", "N"},

	{"View", "Visualiser"},
	{"V", "V"},
	{"Show", "Afficher"},
	{"S", "A"},
	{"Toolbar", "Barre d'outils"},
	{"T", "o"},
	{"Location bar", "Barre de position"},
	{"L", "p"},
	{"Status bar", "Barre d'état"},
	{"Panes", "Sous-fenêtres"},
	{"P", "S"},
	{"Navigation", "Déplacements"},
	{"N", "D"},
	{"Information", "Informations"},
	{"I", "I"},
	{"View As", "Visualiser sous"},
	{"A", "A"},
	{"Large", "Grand"},
	{"Small", "Petit"},
	{"List", "Liste"},
	{"i", "i"},
	{"Details", "Détails"},
	{"Web Style", "Présentation Web"},
	{"W", "W"},
	{"r", "r"},
	{"Remove Terminal", "Supprimer un terminal"},
	{"Columns", "Colonnes"},
	{"Sort by...", "Trier par..."},
	{"o", "o"},
	{"Preferences", "Préférences"},
	{"P", "P"},

	{"Find...", "Chercher..."},
	{"Find", "Recherche"},
	{"F", "R"},
	{"Filter...", "Filtre..."},
	{"Filter", "Filtrer"},
	{"i", "i"},
	{"Help", "Aide"},
	{"H", "i"},
	{"Index", "Index"},
	{"About", "A propos de"},

	{"New Console", "Nouvelle console"},
	{"Open Console", "Ouvrir une console"},
	{"Refresh", "Rafraîchir"},
	{"Configuration...", "Configuration..."},
	{"Properties", "Caractéristiques"},
	{"P", "P"},
	{"View Options", "Afficher les options"},
	{"Edit", "Editer"},
	{"E", "E"},
	{"Duplicate", "Dupliquer"},
	{"t", "D"},
	{"Rename", "Renommer"},
	{"n", "R"},
	{"Select All", "Sélectionner l'ensemble"},
	{"Deselect All", "Désélectionner l'ensemble"},
	{"s", "s"},
	{"Next", "Suivant"},
	{"Back", "Précédent"},
	{"Cancel", "Annuler"},
	{"Finish", "Finir"},

	{"MenuFont", new Font("Dialog", Font.BOLD, 10)},
	{"MenuColor", Color.black},
	{"BodyFont", new Font("SansSerif", Font.PLAIN, 10)},
	{"BodyColor", Color.black},
	{"LabelFont", new Font("Dialog", Font.BOLD, 10)},

	{"LabelColor", sunBlue},
	{"sunBlue", sunBlue},
	{"reallyLightGray", reallyLightGray},
	{"Hide Information Pane", "Masquer le volet d'informations"},
	{"Show Information Pane", "Montrer le volet d'informations"},
	{"Information", "Informations"},
	{"Console Location", "Emplacement de la console"},
	{"Please select whether you wish to open a console from a " + "remote server or the local file system.", "Veuillez indiquer si vous voulez ouvrir une console à partir d'un serveur distant ou à partir du système de fichiers local."},
	{"Remote Server", "Serveur distant"},
	{"Local File System", "Système de fichiers local"},
	{"Please enter the remote server from which you wish to open a " + "console.", "Veuillez spécifier le serveur distant à partir duquel vous voulez ouvrir une console."},
	{"Server:", "Serveur :"},
	{"Please enter a username and password for the remote server.", "Veuillez entrer un nom d'utilisateur et un mot de passe pour le serveur distant."},
	{"Username:", "Nom d'utilisateur :"},
	{"Password:", "Mot de passe :"},
	{"Please select whether you wish to open the default console for " + "the remote server or choose a console from an available list.", "Veuillez indiquer si vous voulez ouvrir la console par défaut pour le serveur distant ou choisir une console dans une liste de consoles disponibles."},
	{"Default Console", "Console par défaut"},
	{"Choose from list", "Choisir dans une liste"},
	{"Open Console Status", "Etat d'ouverture de la console"},
	{"Authenticating User", "Authentification de l'utilisateur"},
	{"Retrieving Console Configuration", "Extraction de la configuration de la console"},
	{"Instantiating Toolset", "Instantiation de la boîte à outils"},
	{"Constructing Display", "Construction de l'affichage"},
	{"Location:", "Emplacement :"},
	{"Stop Loading", "Arrêter l'actualisation"},
	{"Select an item.", "Choisir un élément."},
	{"Date", "Date"},
	{"Time", "Heure"},
	{"Source", "Origine"},
	{"Message", "Message"},
	{"Context Help", "Aide contextuelle"},
	{"Console Log", "Journal de la console"},
	{"Hide Navigation Pane", "Masquer le volet de navigation"},
	{"Retrieving Tool code for ", "Extraction du code d'outil pour "},
	{"- no contents -", "- pas de contenu -"},
	{"Name", "Nom"},
	{"Description", "Description"},
	{" Item(s).", " Elément(s)."},
	{"hh:mm:ss a", "hh:mm:ss a"},
	{"MM/dd/yy", "MM/dd/yy"},
	{" Items selected.", " Eléments sélectionnés."},
	{"Next Event", "Evénement suivant"},
	{"Previous Event", "Evénement précédent"},
	{"Type", "Type"},
	{"Log Viewer", "Afficheur du journal"},
	{"OK", "OK"},
	{"Apply", "Appliquer"},

	{"FILTERED VIEW", "VUE FILTREE"},
	{"Contents", "Contenu"},
	{"Index", "Index"},
	{"Search", "Recherche"},
	{"Enter a keyword to find:", "Entrez le mot à rechercher :"},
	{"List Topics", "Répertorier les rubriques"},
	{"Display", "Affichage"},
	{"Find Criteria", "Critères de recherche"},
	{"Filter Criteria", "Critères de filtrage"},
	{"And", "Et"},
	{"Or", "Ou"},
	{"Match Case", "Respecter la casse"},
	{"Look For:", "Rechercher :"},
	{"Look In:", "Dans :"},
	{"Omit:", "Omettre :"},
	{"Find Results", "Résultats de la recherche"},
	{"Go To Item", "Aller à l'élément"},
	{"Total Items:", "Nombre total d'éléments :"},
	{"Show:", "Présenter :"},
	{"Display In:", "Afficher dans :"},
	{"Unfilter", "Annuler le filtrage"},
	{"Clear", "Effacer"},

	{"Open Console Wizard", "Ouvrir l'assistant de console"},
	{"Events and Alarms", "Evénements et alarmes"},
	{"Critical", "Critique"},
	{"Major", "Majeur"},
	{"Minor", "Mineur"},
	{"Warning", "Avertissement"},
	{"Corrupt", " est altéré. Veuillez le supprimer et relancer l'interface graphique"},
	{"Indeterminate", "Indéterminé"},
	{"Cleared", "Effacé"},
	{"Down", "Bas"},
	{"Disabled", "Désactivé"},
	{"Okay", "Ok"},
	{"Info", "Infos"},

	{" - [ ] denotes an optional parameter.", " - [ ] indique un paramètre facultatif."},
	{"Error:", "Erreur :"},
	{"Usage:", "Syntaxe :"},
	{"Missing Option(s):", "Option(s) manquante(s) :"},
	{"Problem parsing input.", "Problème pendant l'analyse de l'entrée."},
	{"Missing Argument for -", "Argument manquant pour -"},
	{"Unknown option: -", "Option inconnue : -"},
	{"Invalid argument:", "Argument incorrect :"},
	{"Problem parsing arguments.", "Problème pendant l'analyse des arguments."},
	{"Too many arguments for -", "Trop d'arguments pour -"},
	{"(optional)", "(facultatif)"},
	{"(required)", "(obligatoire)"},
	{"Type '/?' for help, pressing <enter> accepts the default " + "denoted by [ ]", "Tapez '/?' pour obtenir de l'aide ; appuyez sur <Entrée> pour valider les options par défaut (indiquées par [ ]"},
	{"Enter multiple values by separating each value with a " + "space.", "Pour entrer plusieurs valeurs, séparez-les par un espace."},
	{"Please enter a boolean value for:", "Veuillez entrer une valeur booléenne pour :"},
	{"([yes] | no)", "([yes] | no)"},
	{"(yes | [no])", "(yes | [no])"},
	{"Please enter an integer value for:", "Veuillez entrer une valeur entière pour :"},
	{"Please enter a decimal value for:", "Veuillez entrer une valeur décimale pour :"},
	{"Please enter a string value for:", "Veuillez entrer une chaîne pour ::"},
    };

    /**
     * Returns the static array itself rather than a copy, so every instance of this bundle reads
     * the same rows. ListResourceBundle calls this once per instance, when its lookup map is first
     * built, and then answers every later lookup from that map.
     */
    public Object[][] getContents() {
	return contents;
    }
}

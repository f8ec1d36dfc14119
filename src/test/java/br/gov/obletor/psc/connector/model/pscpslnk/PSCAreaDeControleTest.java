/*
 * Builds PSCAreaDeControle from a 400-character string and checks parsing, validation and length.
 * areaComCampos starts from the string that an empty control area produces and overwrites AMBIENTE
 * at 86, NIVEL-AUTENT at 108 to 110 and the program name at 142 to 150.
 */
package br.gov.obletor.psc.connector.model.pscpslnk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.gov.obletor.psc.connector.model.ParametroInvalidoException;
import br.gov.obletor.psc.connector.model.types.Ambiente;
import br.gov.obletor.psc.connector.model.types.NivelAutenticacao;

import org.junit.Test;

public class PSCAreaDeControleTest {

	private static String areaComCampos(String ambiente, String nivel, String nomePrograma) {
		StringBuilder area = new StringBuilder(new PSCAreaDeControle().getAreaDeControleMessage());
		// Each replacement has exactly the field's width, which keeps the length at 400; a value
		// of another length would shift every later field.
		area.replace(86, 87, ambiente);
		area.replace(108, 110, nivel);
		area.replace(142, 150, nomePrograma);
		return area.toString();
	}

	@Test
	public void constroiAPartirDaStringDe400Posicoes() throws Exception {
		// W maps to Ambiente.INTRANET and 02 maps to NivelAutenticacao.FICUS.
		PSCAreaDeControle controle = new PSCAreaDeControle(areaComCampos("W", "02", "PGMTESTE"));

		assertEquals(Ambiente.INTRANET, controle.getAmbiente());
		assertEquals(NivelAutenticacao.FICUS, controle.getNivelDeAutenticacao());
		assertEquals("PGMTESTE", controle.getNomePrograma());
		// campos numéricos em branco são preenchidos com zeros
		assertEquals("00000000000", controle.getNis());
		assertEquals(400, controle.getAreaDeControleMessage().length());
	}

	@Test
	public void listaTodosOsValoresInvalidos() {
		// Both X and 09 are invalid, and the single exception lists each bad field, so validation
		// does not stop at the first one.
		try {
			new PSCAreaDeControle(areaComCampos("X", "09", "PGMTESTE"));
			fail();
		} catch (ParametroInvalidoException e) {
			assertTrue(e.getMessage().contains("O valor X é inválido para o parametro AMBIENTE."));
			assertTrue(e.getMessage().contains("O valor 09 é inválido para o parametro NIVEL-AUTENT."));
		}
	}

	@Test(expected = ParametroInvalidoException.class)
	public void recusaStringDeTamanhoDiferente() throws Exception {
		// A string whose length is not 400 is rejected.
		new PSCAreaDeControle("CURTA");
	}
}
